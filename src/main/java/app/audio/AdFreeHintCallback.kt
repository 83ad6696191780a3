package app.audio

/** The ad-free hint's confirm ("continue watching"; it passes its checkbox): offers the rewarded ad. */
class AdFreeHintCallback(private val activity: AudioPlayActivity) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        activity.showRewardAd(activity.menuRewardCallback)
    }
}
