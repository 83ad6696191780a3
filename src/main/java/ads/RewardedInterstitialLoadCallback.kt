/*
 * Handles the result of loading a rewarded interstitial for a RewardedInterstitialManager. A
 * failure clears the stored ad, bumps the shared failCount and reloads with a fresh callback of
 * this class until the count passes 2. A success resets the count, stores the ad and attaches a
 * FullScreenAdCallback of kind 0, which continues the same failure counting for show errors.
 */
package ads

import AppHolder.AppContextHolder
import app.location.AnalyticsReporter
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/**
 * RewardedInterstitialLoadCallback.kt — 激励插屏加载回调
 * 
 * 加载失败时累计失败次数：超过 2 次则清零，否则立即重新加载；
 * 加载成功时清零失败次数，保存广告并挂上 [FullScreenAdCallback]。
 * 
 * @param owner 发起加载的激励插屏管理器
 */
class RewardedInterstitialLoadCallback(val owner: RewardedInterstitialManager) : RewardedInterstitialAdLoadCallback() {
    
    override fun onAdFailedToLoad(adError: LoadAdError) {
        val manager = owner
        manager.failCount++
        manager.rewardedInterstitialAd = null
        
        // For example, failures 1 and 2 trigger reloads, while failure 3 sets the count back to 0
        // and stops, leaving rewardedInterstitialAd null.
        if (manager.failCount > 2) {
            manager.failCount = 0
        } else {
            RewardedInterstitialAd.load(AppContextHolder.getAppContext(),
                "<REWARDED_INTERSTITIAL_AD_UNIT_ID>", AdManagerAdRequest.Builder().build(),
                RewardedInterstitialLoadCallback(manager)
            )
        }
        AnalyticsReporter.reportEventWithParams("rewarded_interstitial_ad", "loadAdErr", "加载失败","message",adError.message)
    }

    override fun onAdLoaded(rewardedInterstitialAd: RewardedInterstitialAd) {
        val manager = owner
        // The reset means that a later show failure starts counting again from 1.
        manager.failCount = 0
        manager.rewardedInterstitialAd = rewardedInterstitialAd
        // Kind 0 selects the interstitial branches in FullScreenAdCallback, which expects owner to
        // be a RewardedInterstitialManager.
        rewardedInterstitialAd?.fullScreenContentCallback = FullScreenAdCallback(manager, 0)
        AnalyticsReporter.reportEventWithTag("rewarded_interstitial_ad", "加载成功广告")
    }
}
