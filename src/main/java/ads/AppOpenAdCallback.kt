/*
 * Receives the app-open ad load result for an AppOpenAdManager. Both outcomes clear the manager's
 * enabled flag and cancel its pending main-handler work. A load then stores the ad with its load
 * time and shows it, while a failure moves the welcome screen on.
 */
package ads

import common.utils.putPrefBoolean
import app.util.DebugLogger
import app.welcome.WelcomeActivity
import app.welcome.WelcomeActivity.Companion.openNextScreen
import callbacks.AdResultHandler
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenAdCallback(  val owner: AppOpenAdManager, val callback: AppOpenAdListener) : AppOpenAd.AppOpenAdLoadCallback() {

    /**
     * Acts only while the owner is still enabled, so a failure after the owner has given up does
     * nothing. The listener must be an AdResultHandler whose activity is a WelcomeActivity, or the
     * casts throw.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        if (owner.enabled) {
            owner.enabled = false
            owner.mainHandler.value.removeCallbacksAndMessages(null)
            val handler = callback as AdResultHandler
            AppHolder.AppContextHolder.getAppContext().putPrefBoolean("aShowSuc", false)
            (handler.activity as WelcomeActivity).openNextScreen()
        }
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        DebugLogger.log("novel_", "onAdLoaded")
        owner.enabled = false
        owner.mainHandler.value.removeCallbacksAndMessages(null)
        owner.appOpenAd = appOpenAd
        owner.loadTime = Date().time
        owner.showAdIfAvailable(callback)
    }
}
