/*
 * Runs a once-per-second polling loop until the scope is cancelled. Each pass copies the player's
 * buffered and current positions onto the event bus and into the playing book, then executes
 * AudioChapterLambda for that book.
 */
package app.readaloud

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.cache.AudioPlayback

// 更新音频进度
class AudioProgressLambda(private val audioPlayer: AudioPlayer) 
    : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val book = AudioPlayback.book
            // With no book loaded, it only waits and polls again.
            if (book == null) {
                delay(1000L)
                continue
            }
            val pos = audioPlayer.player.bufferedPosition.toInt()
            LiveEventBus.get<Int>("audioBufferProgress").post(pos)
            book.durChapterPos = audioPlayer.player.currentPosition.toInt()
            // Clamps to a duration above 1, e.g. position 5200 with duration 5000 stores 5000.
            if (audioPlayer.player.duration > 1L 
                && audioPlayer.player.duration < book.durChapterPos) {
                book.durChapterPos = audioPlayer.player.duration.toInt()
            }
            val newPos = book.durChapterPos
            LiveEventBus.get<Int>("audioProgress").post(newPos)
            audioPlayer.updatePlaybackState(3)
            audioPlayer.execute(block = AudioChapterLambda(book))
            delay(1000L)
        }
    }
}
