package app.audio

/** The ad-free hint's confirm ("continue watching"): offers the rewarded ad. */
class AdFreeHintCallback(private val activity: AudioPlayActivity) : (Int) -> Unit {
    override fun invoke(which: Int) {
        activity.showRewardAd(activity.menuRewardCallback)
    }
}
