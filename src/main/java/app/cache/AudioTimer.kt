package app.cache

import app.readaloud.AudioPlayer

/**
 * The audio player's sleep timer as the timer dialog sets it: [timerStatus] 0 off, 1–3 stop at
 * the end of that many chapters, minutes (15…90, or those of the custom bar) stop after that
 * time, -1 custom (the bar's popup sets the minutes).
 */
object AudioTimer {
    @Volatile
    var timerStatus = 0

    /** Chapters still to play before the stop (status 1–3). */
    @Volatile
    var chaptersLeft = 0

    fun setTimer(status: Int) {
        timerStatus = status
        when {
            status == -1 -> return
            status in 1..3 -> {
                chaptersLeft = status
                AudioPlayer.setTimer(0)
            }
            else -> {
                chaptersLeft = 0
                AudioPlayer.setTimer(status)
            }
        }
    }

    /** At a chapter's end: true when the chapter timer runs out (then it is off again). */
    fun chapterEnded(): Boolean {
        if (timerStatus !in 1..3) return false
        chaptersLeft--
        if (chaptersLeft > 0) return false
        timerStatus = 0
        return true
    }
}
