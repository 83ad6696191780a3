package reading.model

import android.content.Context
import android.content.Intent
import app.readaloud.ReadAloudService

/**
 * Starts and steers the read-aloud service ([aloudClass]) with intents: `play` (extras `play`,
 * `pageIndex`, `startPos`: where in the reader's current chapter to begin), `pause`, `resume`,
 * `stop` and `upTtsSpeechRate` (the pref `ttsSpeechRate` changed).
 */
object ReadAloud {

    val aloudClass: Class<*> get() = ReadAloudService::class.java

    /** Reads the reader's current chapter from page [pageIndex] (offset [startPos] in it) on. */
    fun play(context: Context, play: Boolean = true, pageIndex: Int = ReadBook.durPageIndex, startPos: Int = 0) {
        val intent = Intent(context, aloudClass)
        intent.action = "play"
        intent.putExtra("play", play)
        intent.putExtra("pageIndex", pageIndex)
        intent.putExtra("startPos", startPos)
        context.startService(intent)
    }

    fun pause(context: Context) = send(context, "pause")

    fun resume(context: Context) = send(context, "resume")

    fun stop(context: Context) = send(context, "stop")

    fun upTtsSpeechRate(context: Context) = send(context, "upTtsSpeechRate")

    /** Actions for a service that is not running are dropped. */
    private fun send(context: Context, action: String) {
        if (ReadAloudService.isRunning) {
            val intent = Intent(context, aloudClass)
            intent.action = action
            context.startService(intent)
        }
    }
}
