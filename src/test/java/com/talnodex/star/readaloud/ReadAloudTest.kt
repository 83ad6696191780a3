package com.talnodex.star.readaloud

import android.content.Intent
import android.speech.tts.TextToSpeech
import app.explore.category.ExploreMineFragment
import app.main.AudioPlayer
import app.readaloud.ReadAloudService
import app.reader.dialog.TtsDialog
import app.ui.bookshelf.style2.BookshelfFragment2
import app.ui2.BookSourceActivity
import app.ui3.BookDetailDialog
import com.talnodex.star.AppRunner
import com.talnodex.star.R
import info.BookDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowTextToSpeech
import reading.model.ReadBook
import server.StarServer

/** Read aloud from the reader's menu, with the system engine (the host's TextToSpeech records what is spoken). */
@RunWith(RobolectricTestRunner::class)
class ReadAloudTest {
    private lateinit var server: StarServer
    private lateinit var main: AudioPlayer
    private var service: ServiceController<ReadAloudService>? = null

    @Before
    fun start() {
        server = AppRunner.startServer()
    }

    @After
    fun stop() {
        service?.destroy()
        server.stop()
    }

    /** The first category's first book, added to the shelf from its detail and opened from the bookshelf. */
    private fun openReader(): BookSourceActivity {
        main = AppRunner.launch() as AudioPlayer
        main.binding.bottomNavigation.selectedItemId = R.id.nav_search
        val explore = main.supportFragmentManager.fragments.filterIsInstance<ExploreMineFragment>().single()
        AppRunner.idleUntil { explore.resultAdapter.data.isNotEmpty() }
        explore.resultAdapter.getOnItemClickListener()!!.onItemClick(explore.resultAdapter, explore.requireView(), 0)
        val detail = AppRunner.launch(shadowOf(main).nextStartedActivity) as BookDetailActivity
        val dialog = detail.supportFragmentManager.findFragmentByTag("bookDetail") as BookDetailDialog
        AppRunner.idleUntil { dialog.binding.tvName.text.isNotEmpty() }
        dialog.binding.tvOk.performClick()
        AppRunner.idleUntil { detail.isFinishing }
        main.binding.bottomNavigation.selectedItemId = R.id.nav_bookshelf
        val shelf = main.supportFragmentManager.fragments.filterIsInstance<BookshelfFragment2>().single()
        AppRunner.idleUntil { shelf.getItemCount() > 0 }
        shelf.onBookClick(0)
        val reader = AppRunner.launch(shadowOf(main).nextStartedActivity) as BookSourceActivity
        AppRunner.idleUntil { ReadBook.curTextChapter != null }
        return reader
    }

    /** Hands the intent the app started for the service to it (the host starts services only in this form). */
    private fun deliver(): ReadAloudService {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        val controller = service ?: Robolectric.buildService(ReadAloudService::class.java, intent).create().also { service = it }
        controller.withIntent(intent).startCommand(0, 0)
        return controller.get()
    }

    private fun spoken(): List<String> =
        ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).spokenTextList }.orEmpty()

    @Test
    fun readsTheChapterParagraphByParagraphIntoTheNextChapter() {
        val reader = openReader()
        reader.showMenu()
        reader.binding.readerView.binding.fabPlay.performClick()
        deliver()
        AppRunner.idleUntil { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        AppRunner.idleUntil { spoken().size >= 4 }
        assertEquals(
            listOf("第一章 星石", "夜里的山谷很静，阿远在溪边捡到一块发光的石头。", "石头里像是装着一整条星河。", "第二章 出山"),
            spoken().take(4)
        )
        // the reader went on with it
        AppRunner.idleUntil { ReadBook.durChapterIndex >= 1 }
    }

    @Test
    fun pauseAndResumeFromItsDialog() {
        val reader = openReader()
        val menu = reader.binding.readerView
        reader.showMenu()
        menu.binding.fabPlay.performClick()
        deliver()
        AppRunner.idleUntil { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        // pause at once, from the dialog the menu opens while reading
        reader.showMenu()
        menu.binding.fabPlay.performClick()
        AppRunner.idle()
        val dialog = reader.supportFragmentManager.findFragmentByTag("ttsDialog") as TtsDialog
        dialog.binding.textViewSecond.performClick()
        deliver()
        assertTrue(ReadAloudService.isPaused)
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        AppRunner.idle()
        assertEquals(emptyList<String>(), spoken())

        dialog.binding.textViewSecond.performClick()
        deliver()
        AppRunner.idleUntil { spoken().size >= 3 }
        assertEquals(listOf("第一章 星石", "夜里的山谷很静，阿远在溪边捡到一块发光的石头。", "石头里像是装着一整条星河。"), spoken().take(3))
    }
}
