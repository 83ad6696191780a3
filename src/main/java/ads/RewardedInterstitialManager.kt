package ads

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/**
 * Owner of a rewarded-interstitial load: the loaded ad and the failures counted by
 * [RewardedInterstitialLoadCallback] and [FullScreenAdCallback] (two reloads, then it stops).
 */
class RewardedInterstitialManager {
    @JvmField
    var failCount = 0
    @JvmField
    var rewardedInterstitialAd: RewardedInterstitialAd? = null
}
