package app.readaloud

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.search.webBook.WebBook
import com.talnodex.star.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.BookSource

/**
 * The batch update of book sources (extra `ids`: their urls), started from the source manager:
 * one after the other each source's search (its first explore page when it has no search url) is
 * timed and the time saved as its [BookSource.respondTime]; a source that fails keeps the
 * timeout ([TIMEOUT]). The progress ("name (done/total)") shows in a notification; the service
 * stops when all are done.
 */
class BookSourceTask : Service() {

    var total = 0
    var completed = 0
    var progressText = ""

    private val scope = MainScope()
    private var job: Job? = null

    private val notificationManager by lazy { getSystemService(NOTIFICATION_SERVICE) as NotificationManager }

    private val builder by lazy {
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_book)
            .setContentTitle(getString(R.string.check_source))
            .setOngoing(true)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.check_source), NotificationManager.IMPORTANCE_LOW)
            )
        }
        startForeground(NOTIFICATION_ID, builder.build())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val ids = intent?.getStringArrayListExtra("ids").orEmpty()
        job?.cancel()
        job = flow {
            ids.forEach { url -> appDb.bookSourceDao.getBookSource(url)?.let { emit(it) } }
        }.onStart(ProgressInitLambda(this, ids))
            .map { check(it) }
            .onEach(BookSourceUpdateLambda(this))
            .flowOn(Dispatchers.IO)
            .onCompletion { stopSelf(startId) }
            .launchIn(scope)
        return START_NOT_STICKY
    }

    /** The source with the time its search (or first explore page) took, or [TIMEOUT] if it failed. */
    private suspend fun check(source: BookSource): BookSource {
        val start = System.currentTimeMillis()
        val time = runCatching {
            val searchUrl = source.searchUrl
            if (!searchUrl.isNullOrBlank()) {
                WebBook.searchBookAwait(source, CHECK_KEY)
            } else {
                val exploreUrl = source.exploreUrl?.split("&&")?.firstOrNull()?.substringAfter("::")
                    ?: throw IllegalStateException("no search or explore url")
                WebBook.exploreBookAwait(source, exploreUrl)
            }
            System.currentTimeMillis() - start
        }.getOrDefault(TIMEOUT)
        return source.copy(respondTime = time)
    }

    /** Shows [progressText] and the count done. */
    fun updateNotification() {
        notificationManager.notify(
            NOTIFICATION_ID, builder.setContentText(progressText).setProgress(total, completed, false).build()
        )
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val CHANNEL_ID = "channel_source_check"
        const val NOTIFICATION_ID = 105

        /** The search key of the check. */
        const val CHECK_KEY = "我的"

        /** The respond time of a source that failed (also a new source's). */
        const val TIMEOUT = 180000L
    }
}
