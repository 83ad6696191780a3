package app.audio

import app.readaloud.AudioPlayer

/** The speed picked in SpeedDialog: kept and given to the player at once. */
class SpeedChangeCallback(private val activity: AudioPlayActivity) : (Float) -> Unit {
    override fun invoke(speed: Float) {
        AudioPlayer.setSpeed(speed)
    }
}
