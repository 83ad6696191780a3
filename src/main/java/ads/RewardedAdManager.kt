/*
 * Loads a rewarded ad and shows it as soon as it arrives through RewardedLoadCallback. Failed
 * loads come back to retry, which re-posts retryRunnable on the main handler. Once retries run
 * out, retry reports to the stored listener. release marks the manager so that late results are
 * dropped.
 */
package ads

import android.app.Activity
import app.location.AnalyticsReporter
import app.util.DebugLogger
import app.util.MAIN_HANDLER
import app.util.NetworkUtils
import app.util.TaskRunnable
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedAdManager(@JvmField val activity: Activity?) {

    val mainHandler by lazy { MAIN_HANDLER }
    val retryRunnable = TaskRunnable(this, 6)

    var retryCount = 0
    var rewardedAd: RewardedAd? = null
    var maxAd: MaxRewardedAd? = null
    var fallbackEnabled = false
    var released = false
    var loading = false
    var callback: AdStateListener? = null
    var functionType = "null"

    /**
     * Setting released makes RewardedLoadCallback ignore a load that lands afterwards, and
     * removing retryRunnable stops a pending retry.
     */
    fun release() {
        rewardedAd = null
        DebugLogger.log("novel_", "release")
        released = true
        loading = false
        maxAd?.destroy()
        mainHandler.removeCallbacks(retryRunnable)
    }

    /**
     * The first two failures re-post retryRunnable after 1 s and then 2 s. The third failure
     * resets the count and calls onAdFailed, adding onFallback only when the network is up and
     * fallback was requested.
     */
    fun retry() {
        retryCount += 1
        rewardedAd = null

        if (retryCount <= 2) {
            mainHandler.postDelayed(retryRunnable, retryCount * 1000L)
            return
        }

        retryCount = 0
        if (NetworkUtils.isAvailable() && fallbackEnabled) {
            loading = false
            callback?.onAdFailed()
            callback?.onFallback()
        } else {
            loading = false
            callback?.onAdFailed()
        }
    }

    /**
     * Every call replaces the listener and fallback flag and clears released, so a load after
     * release works again.
     */
    fun loadRewardedAd(functionType: String, listener: AdStateListener?, useForceAd: Boolean) {
        val context = AppHolder.AppContextHolder.getAppContext()
        callback = listener
        this.functionType = functionType
        fallbackEnabled = useForceAd

        released = false
        loading = true

        AnalyticsReporter.reportEventWithParams("rewarded_ad", functionType, "初始化广告")

        val adUnitId = "ca-app-pub-0000000000000000/0000000000"

        RewardedAd.load(
            context,
            adUnitId,
            AdRequest.Builder().build(),
            RewardedLoadCallback(this)
        )
    }
}
