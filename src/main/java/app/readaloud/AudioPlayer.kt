package app.readaloud

import AppHolder.AppContextHolder
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.cache.AppConfig
import app.cache.AudioPlayback
import app.cache.AudioTimer
import app.media.cache.DataSourceHolder
import app.reader.core.help.coroutine.Coroutine
import app.util.MAIN_HANDLER
import app.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Plays the audio book's chapters with media3's ExoPlayer, reading through the streaming cache
 * (DataSourceHolder). While playing, AudioProgressLambda posts the position each second and keeps
 * it in the book; the sleep timer ([timerMinute]) pauses when it runs out. Posts "audioSize"
 * (the chapter's length), "audioSpeed" and "audioDs" (timer minutes) on LiveEventBus. Its calls
 * belong to the main thread.
 */
object AudioPlayer : Player.Listener {

    /** Minutes left on the sleep timer; 0: none. */
    @Volatile
    @JvmStatic
    var timerMinute = 0

    private val scope = MainScope()
    private var exoPlayer: ExoPlayer? = null
    private var progressJob: Job? = null
    private var timerJob: Job? = null

    val player: ExoPlayer
        get() = exoPlayer ?: ExoPlayer.Builder(AppContextHolder.getAppContext())
            .setMediaSourceFactory(DefaultMediaSourceFactory(DataSourceHolder.cacheSourceLazy.value))
            .build().also {
                it.addListener(this)
                exoPlayer = it
            }

    private val mediaSession by lazy { MediaSessionCompat(AppContextHolder.getAppContext(), "audioPlay") }

    fun <T> execute(block: suspend CoroutineScope.() -> T): Coroutine<T> =
        Coroutine.async(scope, Dispatchers.IO, block = block)

    /** Plays [url] from [position] ms at the kept speed. */
    fun play(url: String, position: Int) {
        player.setMediaItem(MediaItem.fromUri(url), position.toLong())
        player.setPlaybackSpeed(AppConfig.curSpeed)
        player.playWhenReady = true
        player.prepare()
        LiveEventBus.get<Float>("audioSpeed").post(AppConfig.curSpeed)
    }

    fun pause() {
        exoPlayer?.pause()
        AudioPlayback.status = AudioPlayback.PAUSE
        progressJob?.cancel()
        updatePlaybackState(PlaybackStateCompat.STATE_PAUSED)
    }

    fun resume() {
        val player = exoPlayer ?: return
        player.play()
    }

    /** Stops playing (called from any thread: the player is stopped on the main thread). */
    fun stop() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN_HANDLER.post { stop() }
            return
        }
        progressJob?.cancel()
        exoPlayer?.stop()
        AudioPlayback.status = AudioPlayback.STOP
        updatePlaybackState(PlaybackStateCompat.STATE_STOPPED)
    }

    fun seekTo(position: Int) {
        exoPlayer?.seekTo(position.toLong())
    }

    /** Sets and keeps the speed; the playing chapter takes it at once. */
    fun setSpeed(speed: Float) {
        AppConfig.curSpeed = speed
        exoPlayer?.setPlaybackSpeed(speed)
        LiveEventBus.get<Float>("audioSpeed").post(speed)
    }

    /** Starts the sleep timer of [minute] minutes (0: off), counted down each minute. */
    fun setTimer(minute: Int) {
        timerMinute = minute
        timerJob?.cancel()
        LiveEventBus.get<Int>("audioDs").post(minute)
        if (minute <= 0) return
        timerJob = scope.launch {
            while (isActive && timerMinute > 0) {
                delay(60_000L)
                timerMinute--
                LiveEventBus.get<Int>("audioDs").post(timerMinute)
            }
            if (timerMinute <= 0) pause()
        }
    }

    fun updatePlaybackState(state: Int) {
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setState(state, exoPlayer?.currentPosition ?: 0L, AppConfig.curSpeed)
                .build()
        )
    }

    /** Frees the player (a new one is built on the next play). */
    fun release() {
        stop()
        exoPlayer?.release()
        exoPlayer = null
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            AudioPlayback.status = AudioPlayback.PLAY
            progressJob?.cancel()
            progressJob = scope.launch(block = AudioProgressLambda(this@AudioPlayer))
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> LiveEventBus.get<Int>("audioSize").post(player.duration.toInt())
            Player.STATE_ENDED -> {
                progressJob?.cancel()
                if (AudioTimer.chapterEnded()) pause()
                else AudioPlayback.next(AppContextHolder.getAppContext())
            }
        }
    }

    /** A chapter that can't be played stops the player and says why. */
    override fun onPlayerError(error: PlaybackException) {
        progressJob?.cancel()
        AudioPlayback.status = AudioPlayback.STOP
        ToastUtils.showToast(AppContextHolder.getAppContext(), "${error.errorCodeName} ${error.localizedMessage}")
    }
}
