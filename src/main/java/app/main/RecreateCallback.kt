/*
 * A string callback that ignores its argument and recreates the audio player.
 */
package app.main

class RecreateCallback(private val audioPlayer: AudioPlayer) : (String) -> Unit {
    override fun invoke(it: String) {
        audioPlayer.recreate()
    }
}
