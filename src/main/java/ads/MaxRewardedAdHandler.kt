/*
 * Adapts AppLovin MAX rewarded ad events to a RewardedAdManager: it reports each event under
 * rewarded_ad with the manager's functionType, and it updates the manager where an event calls for
 * it. Load and display failures both go to manager.retry. A successful load shows the ad at once
 * through manager.maxAd unless the manager was released. Display clears loading and sends
 * onAdShown. The finish signal comes from the reward event and not from onAdHidden, unlike the
 * AdMob path.
 */
package ads

import app.location.AnalyticsReporter
import app.util.DebugLogger
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

/**
 * MaxRewardedAdHandler - AppLovin MAX 激励广告回调处理
 * 
 * 这个类处理 AppLovin MAX SDK 发回的激励广告事件回调，
 * 将这些事件上报打点，并通知 [RewardedAdManager] 及其回调。
 */
class MaxRewardedAdHandler(val manager: RewardedAdManager) : MaxRewardedAdListener {

    /**
     * 当用户点击了广告时触发，上报点击事件。
     */
    override fun onAdClicked(ad: MaxAd) {
        DebugLogger.log("novel_", "onAdClicked")
        // Event names carry a MAX suffix so these reports stay apart from the AdMob ones under the
        // same rewarded_ad key.
        AnalyticsReporter.reportEventWithParams(
            "rewarded_ad",
            manager.functionType,
            "点击广告MAX"
        )
    }

    /**
     * 广告展示失败时触发。
     * 上报错误信息和错误码，然后交给管理器处理。
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // The numeric error code is sent as a string, as the params are passed as strings.
        AnalyticsReporter.reportEventWithParams(
            "rewarded_ad",
            manager.functionType,
            "展示失败MAX",
            "message_max",
            error.message,
            "code_max",
            error.code.toString()
        )
        // The same retry path serves both display and load failures.
        manager.retry()
        DebugLogger.log("novel_", "onAdDisplayFailed")
    }

    /**
     * 广告开始展示时触发。
     * 清除加载状态，通知回调广告已展示，并上报展示事件。
     */
    override fun onAdDisplayed(ad: MaxAd) {
        // loading is cleared when the ad appears, not when it loads.
        manager.loading = false
        manager.callback?.onAdShown()
        DebugLogger.log("novel_", "onAdDisplayed")
        AnalyticsReporter.reportEventWithParams(
            "rewarded_ad",
            manager.functionType,
            "展示MAX"
        )
    }

    /**
     * 广告关闭时触发，上报关闭事件。
     * 此方法里不做奖励处理。
     */
    override fun onAdHidden(ad: MaxAd) {
        DebugLogger.log("novel_", "onAdHidden")
        // No callback is notified here, so a user who closes the ad early never gets onAdFinished
        // from this handler.
        AnalyticsReporter.reportEventWithParams(
            "rewarded_ad",
            manager.functionType,
            "关闭广告MAX"
        )
    }

    /**
     * 广告加载失败时触发。
     * 上报错误信息和错误码，然后交给管理器处理。
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        AnalyticsReporter.reportEventWithParams(
            "rewarded_ad",
            manager.functionType,
            "加载失败MAX",
            "message_max",
            error.message,
            "code_max",
            error.code.toString()
        )
        manager.retry()
        DebugLogger.log("novel_", "onAdLoadFailed")
    }

    /**
     * 广告加载成功时触发。
     * 若广告已就绪且管理器未释放（`manager.released` 为 false），立即在 `manager.activity` 上展示；
     * 然后上报加载事件。
     */
    override fun onAdLoaded(ad: MaxAd) {
        // Checks manager.maxAd rather than the ad argument, and auto-shows only when it is ready
        // and the manager was not released since; otherwise nothing is shown here.
        if (manager.maxAd?.isReady == true && !manager.released) {
            // The ad is shown on manager.activity, which must still be usable when the load
            // completes.
            manager.maxAd?.showAd(manager.activity)
        }
        DebugLogger.log("novel_", "onAdLoaded")
        AnalyticsReporter.reportEventWithParams(
            "rewarded_ad",
            manager.functionType,
            "加载广告MAX"
        )
    }

    /**
     * 激励视频播放完成时触发，仅记录日志。
     */
    override fun onRewardedVideoCompleted(p0: MaxAd) {
        DebugLogger.log("novel_", "onRewardedVideoCompleted")
    }

    /**
     * 激励视频开始播放时触发，仅记录日志。
     */
    override fun onRewardedVideoStarted(p0: MaxAd) {
        DebugLogger.log("novel_", "onRewardedVideoStarted")
    }

    /**
     * 用户获得奖励时触发。
     * 通知回调广告已完成，并上报观看完成事件。
     */
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        // This is the only place where the MAX path sends onAdFinished, so the callback is told
        // only when a reward is granted.
        manager.callback?.onAdFinished()
        DebugLogger.log("novel_", "onUserRewarded")
        AnalyticsReporter.reportEventWithParams(
            "rewarded_ad",
            manager.functionType,
            "观看完成MAX"
        )
    }
}
