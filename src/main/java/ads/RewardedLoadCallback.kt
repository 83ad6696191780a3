/*
 * Turns rewarded-ad load results into manager state: failures go to the manager's retry path, and
 * a loaded ad is kept and shown at once.
 */
package ads

import app.location.AnalyticsReporter
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(
    val owner: RewardedAdManager,
) : RewardedAdLoadCallback() {
    /**
     * Retry runs before the failure is reported to analytics.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        owner.retry()
        AnalyticsReporter.reportEventWithParams("rewarded_ad", owner.functionType, "加载失败", "message", adError.message)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        // A load that lands after release() is dropped, as MaxRewardedAdHandler drops one.
        if (owner.released) return
        // Resetting the count gives the next load its full two delayed retries. The ad is shown
        // only when the manager has an activity.
        owner.retryCount = 0
        owner.rewardedAd = ad
        owner.rewardedAd?.fullScreenContentCallback = FullScreenAdCallback(owner, 1)
        owner.activity?.let { activity ->
            owner.rewardedAd?.show(activity, TaskDispatcher(owner, 0))
        }
        AnalyticsReporter.reportEventWithParams("rewarded_ad", owner.functionType, "加载广告")
    }
}
