/*
 * Forwards an integer unchanged to the progress bar's secondary progress, with no clamping here.
 */
package app.audio

/* 更新播放進度條的第二進度 */
class SecondaryProgressUpdater(
    private val activity: AudioPlayActivity,
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        activity.binding.playerProgress.setSecondaryProgress(i)
    }
}
