package com.talnodex.star.audio

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.audio.AudioPlayActivity
import app.cache.AudioPlayback
import app.search.webBook.WebBook
import app.ui3.BookDetailDialog
import com.talnodex.star.AppRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import reader.book.app.data.appDb
import server.StarServer
import java.util.concurrent.TimeUnit

/** The audio player, reached from the app: the main screen imports the audio source, a found book's detail opens the player. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerTest {
    private lateinit var server: StarServer

    @Before
    fun start() {
        server = AppRunner.startServer()
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(400) {
            if (cond()) return
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what")
    }

    /** The main screen, the audio source it imported and the player opened from the detail of its book. */
    private fun openPlayer(): AudioPlayActivity {
        val main = AppRunner.launch() as FragmentActivity
        waitFor("audio source") { runBlocking(Dispatchers.IO) { appDb.bookSourceDao.getBookSource("${server.baseUrl()}/audio") } != null }
        val book = runBlocking(Dispatchers.IO) {
            val source = appDb.bookSourceDao.getBookSource("${server.baseUrl()}/audio")!!
            WebBook.searchBookAwait(source, "山风").single().also { appDb.searchBookDao.insert(it) }
        }
        val detail = BookDetailDialog(book.bookUrl)
        detail.show(main.supportFragmentManager, "detail")
        waitFor("detail read") {
            detail.view != null && detail.binding.tvRead.performClick() && shadowOf(main).peekNextStartedActivity() != null
        }
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(AudioPlayActivity::class.java.name, intent.component!!.className)
        return AppRunner.launch(intent) as AudioPlayActivity
    }

    @Test
    fun playsTheChapterFromTheBookDetail() {
        val player = openPlayer()
        waitFor("chapters") { player.binding.tvSubTitle.text.toString() == "第一集 起风" }
        player.binding.fabPlayStop.performClick()
        waitFor("playing") { AudioPlayback.status == AudioPlayback.PLAY }
        waitFor("position") { player.binding.playerProgress.progress > 0 }
        println(AppRunner.visibleTexts(player))
    }
}
