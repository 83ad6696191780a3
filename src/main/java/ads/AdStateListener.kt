package ads

/**
 * What a rewarded-ad request reports back through [RewardedAdManager] and its callbacks: the ad is
 * on screen, it finished (closed, or for MAX the reward granted), every retry failed, and after
 * such a failure with network and `useForceAd`, the fallback.
 */
interface AdStateListener {
    fun onAdShown() {}

    fun onAdFinished()

    fun onAdFailed()

    fun onFallback() {}

    /** The ad-free dialog's reset after an ad; nothing in the code reports it yet. */
    fun onAdDismissed() {}
}
