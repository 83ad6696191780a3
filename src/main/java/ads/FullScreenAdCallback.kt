/*
 * Receives full-screen lifecycle events for two kinds of AdMob ad and turns them into analytics
 * events and manager updates. kind picks the branch and decides how owner is cast: 0 means a
 * RewardedInterstitialManager, and any other value means a RewardedAdManager, so a mismatched pair
 * throws ClassCastException. On the interstitial side, show failures share failCount with
 * RewardedInterstitialLoadCallback and reload through it. On the rewarded side, the manager's
 * callback hears onAdShown on impression and onAdFinished on dismissal.
 */
package ads

import AppHolder.AppContextHolder
import app.location.AnalyticsReporter
import app.util.DebugLogger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/**
 * FullScreenAdCallback.kt — 全屏广告生命周期回调
 * 
 * 同时服务于两种全屏广告：
 * - kind 为 0：激励插屏（Rewarded Interstitial），owner 为 [RewardedInterstitialManager]，事件上报为 `rewarded_interstitial_ad`；
 * - 其他值：激励广告（Rewarded），owner 为 [RewardedAdManager]，事件上报为 `rewarded_ad`。
 */
class FullScreenAdCallback(
    val owner: Any,  // 发起广告的管理器
    val kind: Int    // 0 表示激励插屏，其余表示激励广告
) : FullScreenContentCallback() {

    /**
     * 用户点击广告时触发，上报点击事件。
     */
    override fun onAdClicked() {
        // Only the rewarded branch logs and passes the manager's functionType; the interstitial
        // branch sends a fixed tag.
        when (kind) {
            0 -> {
                AnalyticsReporter.reportEventWithTag(
                    "rewarded_interstitial_ad",
                    "点击广告"
                )
            }
            else -> {
                DebugLogger.log("novel_", "onAdClicked")
                AnalyticsReporter.reportEventWithParams(
                    "rewarded_ad",
                    (owner as RewardedAdManager).functionType,
                    "点击广告"
                )
            }
        }
    }

    /**
     * 广告展示失败时触发。
     * 激励插屏：累计失败次数，超过 2 次则清零，否则重新加载；激励广告：交给管理器处理。
     * 两者都上报错误信息。
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        when (kind) {
            0 -> {
                val manager = owner as RewardedInterstitialManager
                // failCount is the same counter that load failures bump, so show and load failures
                // add up together.
                manager.failCount++
                manager.rewardedInterstitialAd = null
                
                // Starting from 0, the first and second failures reload, and the third one resets
                // the count to 0 without reloading, so at most two reloads run in a row.
                if (manager.failCount > 2) {
                    manager.failCount = 0
                } else {
                    // The new load callback wraps the same manager, so its success resets
                    // failCount and its failure keeps counting.
                    RewardedInterstitialAd.load(
                        AppContextHolder.getAppContext(), "<REWARDED_INTERSTITIAL_AD_UNIT_ID>",
                        AdManagerAdRequest.Builder().build(),
                        RewardedInterstitialLoadCallback(manager)
                    )
                }
                // The report is sent whether or not a reload was started.
                AnalyticsReporter.reportEventWithParams(
                    "rewarded_interstitial_ad",
                    "showAdErr", "展示失败", "message", error.message
                )
            }
            else -> {
                DebugLogger.log("novel_", "onAdFailedToShowFullScreenContent")
                val manager = owner as RewardedAdManager
                // Retry policy is left to RewardedAdManager; the report below follows the call.
                manager.retry()
                AnalyticsReporter.reportEventWithParams(
                    "rewarded_ad",
                    manager.functionType,
                    "展示失败",
                    "message", error.message,
                    "domain", error.domain
                )
            }
        }
    }

    /**
     * 广告产生曝光时触发。
     */
    override fun onAdImpression() {
        when (kind) {
            0 -> { 
                val isInterstitial = AdPolicy.interstitialEnabled
                // Each rewarded interstitial impression sets this shared flag to false.
                AdPolicy.premiumFlag = false
                AnalyticsReporter.reportEventWithTag(
                    "rewarded_interstitial_ad",
                    "展示"
                )
            }
            else -> {
                val manager = owner as RewardedAdManager
                // Clearing loading when the impression arrives matches what MaxRewardedAdHandler
                // does in onAdDisplayed.
                manager.loading = false
                // 通知回调广告已展示
                manager.callback?.onAdShown()
                AnalyticsReporter.reportEventWithParams(
                    "rewarded_ad",
                    manager.functionType,
                    "展示"
                )
                DebugLogger.log("novel_", "onAdImpression")
            }
        }
    }

    /**
     * 广告关闭时触发。
     * 上报关闭事件；激励广告还会通知回调广告已完成。
     */
    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            // The interstitial branch notifies no callback on close; it only reports.
            0 -> { 
                AnalyticsReporter.reportEventWithTag(
                    "rewarded_interstitial_ad",
                    "关闭广告"
                )
            }
            else -> {
                DebugLogger.log("novel_", "onAdDismissedFullScreenContent")
                val manager = owner as RewardedAdManager
                AnalyticsReporter.reportEventWithParams(
                    "rewarded_ad",
                    manager.functionType,
                    "关闭广告"
                )
                // On this path the finish signal fires on dismissal, whether or not a reward was
                // earned; the callback may be null, and then nothing is notified.
                manager.callback?.onAdFinished()
            }
        }
    }
}
