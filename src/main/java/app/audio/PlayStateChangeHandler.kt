/*
 * Records every play-state change in the shared ReadingState, then switches the play/stop button's
 * icon to match.
 */
package app.audio

import app.cache.ReadingState
import com.talnodex.star.R

/* 播放狀態變更時記錄狀態並更新播放按鈕圖示 */
class PlayStateChangeHandler(
    private val activity: AudioPlayActivity,
) : (Int) -> Unit {
    override fun invoke(playState: Int) {
        // Stored before branching, so every state is recorded, not only the playing one.
        ReadingState.playState = playState
        // Only state 1 shows the pause icon and turns auto-play off; every other value, including
        // unknown ones, shows the play icon.
        if (playState == 1) {
            AudioPlayActivity.updateAutoPlay(activity, false)
            activity.binding.fabPlayStop.setImageResource(R.drawable.ic_pause_24dp)
        } else {
            activity.binding.fabPlayStop.setImageResource(R.drawable.ic_play_24dp)
        }
    }
}
