package callbacks

import ads.AppOpenAdListener
import android.app.Activity

/**
 * The app-open ad's listener for the screen that asked for the ad: the ad paths move [activity]
 * on when the ad is over, failed or timed out.
 */
class AdResultHandler(val activity: Activity, val kind: Int) : AppOpenAdListener
