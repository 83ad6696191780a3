package app.readaloud

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.AudioManagerCompat
import AppHolder.AppContextHolder
import app.help.http.HttpClientHolder
import app.location.AppLog
import app.reader.core.help.coroutine.Coroutine
import app.reader.page.entities.TextChapter
import app.util.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnodex.star.R
import common.utils.getPrefBoolean
import common.utils.getPrefInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Request
import reading.model.ReadBook
import torvomex.Ooc0o.cco0.data.entities.HttpTTS
import java.io.File
import java.net.URLEncoder
import java.security.MessageDigest
import kotlin.coroutines.CoroutineContext

/**
 * Reads the reader's current chapter ([ReadBook]) aloud, paragraph after paragraph from the place
 * it is started at, and goes on into the next chapter (the reader turns with it). The engine is
 * the one chosen on the TTS screens (pref `appTtsEngine`): an online engine's id ([HttpTTS]: the
 * audio for each paragraph is fetched from its url and played), else the system's TextToSpeech
 * (that engine package, or the default one). Started and steered by [reading.model.ReadAloud].
 */
class ReadAloudService : Service(), AudioManager.OnAudioFocusChangeListener, TextToSpeech.OnInitListener {

    companion object {
        @JvmStatic
        var isRunning = false
            private set

        @JvmStatic
        var isPaused = false
            private set

        private const val CHANNEL_ID = "channel_read_aloud"

        /** The foreground notification: the chapter read, pause or resume, and stop. */
        @JvmStatic
        fun createNotificationBuilder(service: ReadAloudService): NotificationCompat.Builder {
            val builder = NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_book)
                .setOngoing(true)
                .setContentTitle(ReadBook.curTextChapter?.title ?: service.getString(R.string.read_aloud))
                .setContentText(ReadBook.book?.name)
            if (isPaused) {
                builder.addAction(0, service.getString(R.string.resume), service.actionIntent("resume"))
            } else {
                builder.addAction(0, service.getString(R.string.pause), service.actionIntent("pause"))
            }
            builder.addAction(0, service.getString(R.string.stop), service.actionIntent("stop"))
            return builder
        }
    }

    private val scope = MainScope()
    private val audioManager by lazy { getSystemService(AUDIO_SERVICE) as AudioManager }
    private val focusRequest by lazy(AudioFocusRequestProvider(this))
    private val mediaSession by lazy(MediaSessionProvider(this))
    private val notificationManager by lazy { getSystemService(NOTIFICATION_SERVICE) as NotificationManager }

    /** The chapter read: its index, layout and paragraphs (with their offsets in its text, title first). */
    private var chapterIndex = -1
    private var textChapter: TextChapter? = null
    private var paragraphs: List<Pair<Int, String>> = emptyList()
    /** The paragraph being read. */
    var nowSpeak = 0
        private set
    /** Paused by a loss of audio focus (resumed when it comes back). */
    private var pausedByFocus = false

    private var tts: TextToSpeech? = null
    private var ttsEngine: String? = null
    private var ttsReady = false
    private var httpTts: HttpTTS? = null
    private var player: MediaPlayer? = null
    private var httpJob: Coroutine<*>? = null
    private var waitJob: Coroutine<*>? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        isPaused = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.read_aloud), NotificationManager.IMPORTANCE_LOW)
            )
        }
        mediaSession.isActive = true
        execute(null, Dispatchers.Main, StartForegroundLambda(this))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "play" -> {
                isPaused = false
                pausedByFocus = false
                intent.extras?.let(PlayBundleHandler(this))
            }
            "pause" -> pauseReadAloud()
            "resume" -> resumeReadAloud()
            "upTtsSpeechRate" -> upSpeechRate()
            "stop" -> stopSelf()
        }
        return START_NOT_STICKY
    }

    /** Runs [block] on [context] in the service's scope (or [scope]); callbacks come on the main thread. */
    fun <T> execute(
        scope: CoroutineScope? = null,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> = Coroutine.async(scope ?: this.scope, context, block = block)

    /**
     * Takes [chapter] (text [content]) as the chapter read, from page [pageIndex] and offset
     * [startPos] in it, read with [http] (null: the system engine [engine]); reads at once if [play].
     */
    fun newReadAloud(chapter: TextChapter, content: String, pageIndex: Int, startPos: Int, play: Boolean, http: HttpTTS?, engine: String?) {
        chapterIndex = chapter.position
        textChapter = chapter
        // The same offsets as the reader's layout: the title, then each line of the text, each with its line break.
        val list = ArrayList<Pair<Int, String>>()
        var offset = 0
        (listOf(chapter.title) + content.split("\n")).forEach {
            if (it.isNotBlank()) list.add(offset to it)
            offset += it.length + 1
        }
        paragraphs = list
        val pos = (chapter.getPage(pageIndex)?.chapterPosition ?: 0) + startPos
        nowSpeak = list.indexOfLast { it.first <= pos }.coerceAtLeast(0)
        httpTts = http
        if (http == null && engine != ttsEngine) {
            tts?.shutdown()
            tts = null
            ttsReady = false
        }
        ttsEngine = engine
        isPaused = !play
        upNotification()
        if (play) playNow()
    }

    /** Reads paragraph [nowSpeak] with the chosen engine (after the audio focus is granted). */
    private fun playNow() {
        if (isPaused) return
        if (AudioManagerCompat.requestAudioFocus(audioManager, focusRequest) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) return
        val paragraph = paragraphs.getOrNull(nowSpeak) ?: return nextChapter()
        upPage(paragraph.first)
        upPlaybackState(PlaybackStateCompat.STATE_PLAYING)
        if (httpTts != null) speakHttp(paragraph.second) else speakSystem(paragraph.second)
    }

    /** The reader turns to the page of the paragraph read. */
    private fun upPage(offset: Int) {
        val chapter = textChapter ?: return
        val page = chapter.getPageIndexByCharIndex(offset)
        if (ReadBook.durChapterIndex == chapterIndex && ReadBook.curTextChapter != null && page != ReadBook.durPageIndex) {
            ReadBook.skipToPage(page, null)
        }
    }

    private fun nextParagraph() {
        nowSpeak++
        playNow()
    }

    /** At the end of the chapter the reader opens the next one, and reading goes on there once it is loaded. */
    private fun nextChapter() {
        val next = ReadBook.durChapterIndex + 1
        if (!ReadBook.moveToNextChapter()) {
            stopSelf()
            return
        }
        waitJob?.cancel()
        waitJob = execute(null, Dispatchers.Main) {
            while (ReadBook.book != null && ReadBook.curTextChapter?.position != next) delay(100)
        }.onSuccess {
            // The reader closed the book meanwhile: nothing left to read.
            if (ReadBook.book == null) stopSelf()
            else execute(null, Dispatchers.IO, StartReadAloudLambda(this@ReadAloudService, 0, 0, !isPaused)).onError(null, ErrorHandlerLambda())
        }
    }

    private val speechRate: Float
        get() {
            val context = AppContextHolder.getAppContext()
            if (context.getPrefBoolean("ttsFollowSys")) return 1f
            // The pref keeps the seek bar's progress: rate = (progress + 5) / 10.
            return (context.getPrefInt(5, "ttsSpeechRate") + 5) / 10f
        }

    private fun speakSystem(text: String) {
        val tts = tts ?: TextToSpeech(this, this, ttsEngine).also {
            it.setOnUtteranceProgressListener(UtteranceListener())
            tts = it
        }
        // Before the engine is ready, onInit starts reading.
        if (!ttsReady) return
        tts.setSpeechRate(speechRate)
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "$chapterIndex-$nowSpeak")
    }

    override fun onInit(status: Int) {
        scope.launch {
            if (status == TextToSpeech.SUCCESS) {
                ttsReady = true
                if (!isPaused && httpTts == null) playNow()
            } else {
                showToast(getString(R.string.tts_init_failed))
                stopSelf()
            }
        }
    }

    /** An utterance done goes on to the next paragraph, if it is still the one read. */
    private inner class UtteranceListener : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {}

        override fun onDone(utteranceId: String?) {
            scope.launch {
                if (!isPaused && utteranceId == "$chapterIndex-$nowSpeak") nextParagraph()
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            onDone(utteranceId)
        }
    }

    /** Fetches the audio for [text] from the online engine, then plays it. */
    private fun speakHttp(text: String) {
        val engine = httpTts ?: return
        val index = nowSpeak
        httpJob?.cancel()
        httpJob = execute { fetchAudio(engine, text) }
            .onSuccess { file ->
                if (!isPaused && index == nowSpeak) playFile(file)
            }.onError { e ->
                AppLog.INSTANCE.record("朗读音频获取失败," + e.localizedMessage, e, true)
                showToast(e.localizedMessage)
                pauseReadAloud()
            }
    }

    /**
     * The engine's url with `{{speakText}}` (the text, url-encoded) and `{{speakSpeed}}` (the rate
     * pref) filled in, its headers (a JSON map) added; the audio is kept in the cache by url.
     */
    private fun fetchAudio(engine: HttpTTS, text: String): File {
        val speed = AppContextHolder.getAppContext().getPrefInt(5, "ttsSpeechRate")
        val url = engine.url.replace("{{speakText}}", URLEncoder.encode(text, "UTF-8"))
            .replace("{{speakSpeed}}", speed.toString())
        val name = MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
        val file = File(cacheDir, "httpTTS/$name")
        if (file.exists()) return file
        val request = Request.Builder().url(url)
        engine.header?.takeIf { it.isNotBlank() }?.let { json ->
            val headers: Map<String, String> = Gson().fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
            headers.forEach { (key, value) -> request.header(key, value) }
        }
        HttpClientHolder.client().newCall(request.build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) throw IllegalStateException("${response.code} ${response.message}")
            val type = body.contentType()?.toString().orEmpty()
            val expected = engine.contentType
            if (!expected.isNullOrBlank() && !type.matches(expected.toRegex())) {
                throw IllegalStateException(body.string())
            }
            file.parentFile?.mkdirs()
            file.writeBytes(body.bytes())
        }
        return file
    }

    private fun playFile(file: File) {
        player?.release()
        player = MediaPlayer().apply {
            setDataSource(file.absolutePath)
            setOnPreparedListener { if (!isPaused) it.start() }
            setOnCompletionListener { if (!isPaused) nextParagraph() }
            prepareAsync()
        }
    }

    private fun pauseReadAloud() {
        isPaused = true
        tts?.stop()
        player?.pause()
        httpJob?.cancel()
        upPlaybackState(PlaybackStateCompat.STATE_PAUSED)
        upNotification()
    }

    /** Reading goes on from the start of the paragraph it paused in. */
    private fun resumeReadAloud() {
        isPaused = false
        pausedByFocus = false
        upNotification()
        playNow()
    }

    /** The rate pref changed: the paragraph being read is read again at the new rate. */
    private fun upSpeechRate() {
        if (isPaused) return
        tts?.stop()
        player?.stop()
        playNow()
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> if (pausedByFocus) resumeReadAloud()
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> if (!isPaused) {
                pauseReadAloud()
                pausedByFocus = focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
            }
        }
    }

    private fun upPlaybackState(state: Int) {
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP)
                .setState(state, nowSpeak.toLong(), 1f)
                .build()
        )
    }

    private fun upNotification() {
        notificationManager.notify(101, createNotificationBuilder(this).build())
    }

    private fun actionIntent(action: String): PendingIntent =
        PendingIntent.getService(this, action.hashCode(), Intent(this, ReadAloudService::class.java).setAction(action), PendingIntent.FLAG_IMMUTABLE)

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        isPaused = false
        tts?.shutdown()
        player?.release()
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest)
        mediaSession.isActive = false
        mediaSession.release()
        scope.cancel()
        stopForeground(STOP_FOREGROUND_REMOVE)
    }
}
