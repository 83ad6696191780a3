/*
 * Toggles playback only when the callback reports true.
 */
package app.audio

class ReaderVisibilityCallback(private val activity: AudioPlayActivity) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            activity.togglePlayback()
        }
    }
}
