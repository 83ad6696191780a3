/*
 * Returns the ad-free time remaining string from resources, looked up again on each call.
 */
package app.ui2

import android.content.Context
import com.talnodex.star.R

class AdFreeTimeLabel(private val context: Context) : () -> String {
    override fun invoke(): String {
        return context.getString(R.string.ad_free_time_remaining)
    }
}
