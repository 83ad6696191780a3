/*
 * Applies one duration value to both the progress bar's maximum and the total-time label.
 */
package app.audio

/* 設定播放進度條的最大值並顯示總時間 */
class MaxProgressUpdater(
    private val activity: AudioPlayActivity,
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        activity.binding.playerProgress.setMax(i)
        // The same value `i` serves as the bar's maximum and as the formatted total time, so both
        // must use one unit.
        activity.binding.tvAllTime.setText(activity.timeFormat.value.format(i.toLong()))
    }
}
