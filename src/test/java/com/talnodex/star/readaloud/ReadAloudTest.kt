package com.talnodex.star.readaloud

import com.talnodex.star.openFromShelf
import android.content.Intent
import com.talnodex.star.openCategoryResults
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
import com.talnodex.star.awaitDefaultSources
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
import androidx.appcompat.app.AlertDialog
import android.widget.EditText
import app.reader.dialog.HttpTtsDialog
import app.ui2.ItemListFragment
import app.ui2.SpeakEngineDialog
import app.ui3.TtsImportDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import reader.book.app.data.appDb
import common.utils.getPrefString
import common.utils.getPrefInt
import common.utils.putPrefString
import java.io.File

/** Read aloud from the reader's menu, with the system engine (the host's TextToSpeech records what is spoken). */
@RunWith(RobolectricTestRunner::class)
class ReadAloudTest {
    private lateinit var server: StarServer
    /**
     * The first half of the pair openFromShelf returns, kept by openReader.
     */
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

    /** Idles until [done] holds, for up to a minute of real time (the loaded machine is slow to answer). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        // idleUntil is called again while done is false and the minute has not passed. The last
        // assert fails the test with its message if done still does not hold.
        while (!done() && System.currentTimeMillis() < end) AppRunner.idleUntil(done)
        assertTrue("waited a minute", done())
    }

    /** The first category's first book, added to the shelf from its detail and opened from the bookshelf. */
    private fun openReader(): BookSourceActivity = openFromShelf(0).also { main = it.first }.second

    /** Hands the intent the app started for the service to it (the host starts services only in this form). */
    private fun deliver(): ReadAloudService {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // Reuses the controller from an earlier call, so pause, resume and restart commands reach
        // the same service instance; a new one is built only when none is alive.
        val controller = service ?: Robolectric.buildService(ReadAloudService::class.java, intent).create().also { service = it }
        controller.withIntent(intent).startCommand(0, 0)
        // a service that stopped itself is destroyed, as the host does
        if (shadowOf(controller.get()).isStoppedBySelf) {
            controller.destroy()
            // Cleared so that the next call builds a fresh service; the instance returned below is
            // the destroyed one.
            service = null
        }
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
        waitFor { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        // The shadow never finishes setting up by itself, so reporting SUCCESS is what lets
        // speaking start.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        waitFor { spoken().size >= 4 }
        // The first entry is the first chapter's title and the next two are its paragraphs. The
        // fourth is the next chapter's title, so reading crossed the chapter's end.
        assertEquals(
            listOf("第一章 星石", "夜里的山谷很静，阿远在溪边捡到一块发光的石头。", "石头里像是装着一整条星河。", "第二章 出山"),
            spoken().take(4)
        )
        // the reader went on with it
        waitFor { ReadBook.durChapterIndex >= 1 }
    }

    @Test
    fun aPaidEngineChosenWithoutASubscriptionGivesWayToTheSystemEngine() {
        // The row is written on the IO dispatcher, off the test's main thread, and runBlocking
        // waits for it before the preference points at it.
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            appDb.httpTTSDao.insert(torvomex.Ooc0o.cco0.data.entities.HttpTTS(id = 21, name = "paid", url = server.baseUrl() + "/tts/speak?text={{speakText}}", type = 2))
        }
        RuntimeEnvironment.getApplication().putPrefString("appTtsEngine", "21")
        val reader = openReader()
        reader.showMenu()
        reader.binding.readerView.binding.fabPlay.performClick()
        deliver()
        waitFor { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        // Engine 21 is type 2 and there is no subscription, so starting reads with the system
        // engine (a TextToSpeech appears) and the preference is removed.
        assertEquals(null, RuntimeEnvironment.getApplication().getPrefString("appTtsEngine"))
    }

    @Test
    fun pauseAndResumeFromItsDialog() {
        val reader = openReader()
        val menu = reader.binding.readerView
        reader.showMenu()
        menu.binding.fabPlay.performClick()
        deliver()
        waitFor { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        // pause at once, from the dialog the menu opens while reading
        reader.showMenu()
        menu.binding.fabPlay.performClick()
        AppRunner.idle()
        val dialog = reader.supportFragmentManager.findFragmentByTag("ttsDialog") as TtsDialog
        // The dialog's second control pauses here and resumes below; each click takes effect only
        // once deliver hands its intent to the service.
        dialog.binding.textViewSecond.performClick()
        deliver()
        assertTrue(ReadAloudService.isPaused)
        // The engine is initialised only after the pause, so nothing may be spoken until the
        // resume.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        AppRunner.idle()
        assertEquals(emptyList<String>(), spoken())

        dialog.binding.textViewSecond.performClick()
        deliver()
        // Resuming reads from the chapter's start: the title, then both paragraphs.
        waitFor { spoken().size >= 3 }
        assertEquals(listOf("第一章 星石", "夜里的山谷很静，阿远在溪边捡到一块发光的石头。", "石头里像是装着一整条星河。"), spoken().take(3))
    }

    @Test
    fun theSpeechRateOfItsDialogIsKeptAndReadWith() {
        val reader = openReader()
        val menu = reader.binding.readerView
        reader.showMenu()
        menu.binding.fabPlay.performClick()
        deliver()
        reader.showMenu()
        menu.binding.fabPlay.performClick()
        AppRunner.idle()
        val dialog = reader.supportFragmentManager.findFragmentByTag("ttsDialog") as TtsDialog
        val seek = dialog.binding.playlistPanelFirst
        // Progress 15 shows as 2.0 in the dialog and is stored as 15 under ttsSpeechRate. The
        // change is sent on stop-tracking, and deliver passes it on.
        seek.progress = 15
        shadowOf(seek).onSeekBarChangeListener.onStopTrackingTouch(seek)
        deliver()
        assertEquals("2.0", dialog.binding.tvTtsSpeechRate.text.toString())
        assertEquals(15, RuntimeEnvironment.getApplication().getPrefInt(5, "ttsSpeechRate"))

        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        waitFor { spoken().isNotEmpty() }
        // TextToSpeech keeps the rate in hundredths
        val params = org.robolectric.util.ReflectionHelpers.getField<android.os.Bundle>(tts, "mParams")
        assertEquals(200, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE))
    }

    /** The TTS engine screen, reached from the read-aloud dialog the reader's menu opens while reading. */
    private fun openEngines(reader: BookSourceActivity): SpeakEngineDialog {
        reader.showMenu()
        reader.binding.readerView.binding.fabPlay.performClick()
        // The first tap starts reading and deliver runs the service, so the second tap finds
        // reading under way and opens the read-aloud dialog.
        deliver()
        reader.showMenu()
        reader.binding.readerView.binding.fabPlay.performClick()
        AppRunner.idle()
        val tts = reader.supportFragmentManager.findFragmentByTag("ttsDialog") as TtsDialog
        tts.binding.textViewFourth.performClick()
        AppRunner.idle()
        return tts.childFragmentManager.findFragmentByTag("speakEngineDialog") as SpeakEngineDialog
    }

    private fun editOf(dialog: AlertDialog): EditText {
        // Searches the dialog's views depth-first and returns the first EditText found; the !!
        // below fails the test if there is none.
        fun find(view: android.view.View): EditText? = view as? EditText
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(dialog.window!!.decorView)!!
    }

    private fun engineList(engines: SpeakEngineDialog) =
        engines.childFragmentManager.fragments.filterIsInstance<ItemListFragment>().single()

    @Test
    fun anOnlineEngineAddedOnTheTtsScreenReadsWithTheStandInsAudio() {
        // Every media source the player is given reports 100 ms of duration with no preparation
        // delay, so each paragraph's clip can finish and reading moves on.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val reader = openReader()
        val engines = openEngines(reader)
        engines.binding.toolbar.menu.performIdentifierAction(R.id.menu_add, 0)
        AppRunner.idle()
        val edit = engines.childFragmentManager.findFragmentByTag("httpTtsDialog") as HttpTtsDialog
        edit.binding.nameEdit.setText("站点朗读")
        // The URL template takes the spoken text and the speed; the next line sets the content
        // type pattern audio/.* for the answer.
        edit.binding.urlEdit.setText(server.baseUrl() + "/tts/speak?text={{speakText}}&speed={{speakSpeed}}")
        edit.binding.contentTypeEdit.setText("audio/.*")
        edit.binding.toolbar.menu.performIdentifierAction(R.id.menu_save, 0)
        val list = engineList(engines)
        waitFor { list.getListAdapter().getItems().any { it.name == "站点朗读" } }
        val row = list.getListAdapter().getItems().indexOfFirst { it.name == "站点朗读" }
        val id = list.getListAdapter().getItem(row)!!.id
        // Tapping the row's name control chooses the engine, and appTtsEngine then holds its id as
        // text.
        list.binding.contentBinding.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.view.View>(R.id.cb_name).performClick()
        assertEquals(id.toString(), RuntimeEnvironment.getApplication().getPrefString("appTtsEngine"))

        // read aloud again: the chosen engine's audio comes from the stand-in, one file for each paragraph
        (reader.supportFragmentManager.findFragmentByTag("ttsDialog") as TtsDialog).binding.textViewThird.performClick()
        // This intent reaches the service before the menu starts reading again, now with the
        // chosen engine.
        deliver()
        reader.showMenu()
        reader.binding.readerView.binding.fabPlay.performClick()
        deliver()
        val cache = File(RuntimeEnvironment.getApplication().cacheDir, "httpTTS")
        // Audio is cached under cacheDir/httpTTS, one file per paragraph, so two files mean the
        // title and the first paragraph were fetched.
        waitFor { (cache.listFiles()?.size ?: 0) >= 2 }
        // the stand-in's WAV: a 44-byte header and 800 samples for each character of the text
        val sizes = cache.listFiles()!!.map { it.length() }.toSet()
        // The title is 6 characters with the space, so 44 + 800 × 6 = 4844 bytes. The paragraph
        // below is 23 characters, so 44 + 800 × 23 = 18444.
        assertTrue(sizes.toString(), (44L + 800 * "第一章 星石".length) in sizes)
        assertTrue(sizes.toString(), (44L + 800 * "夜里的山谷很静，阿远在溪边捡到一块发光的石头。".length) in sizes)
    }

    @Test
    fun importsEnginesFromTheStandInsListAndShowsTheErrorOfABadUrl() {
        val reader = openReader()
        val engines = openEngines(reader)
        engines.binding.toolbar.menu.performIdentifierAction(R.id.menu_import, 0)
        var ask = ShadowDialog.getLatestDialog() as AlertDialog
        editOf(ask).setText(server.baseUrl() + "/tts/nothing")
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRunner.idle()
        var import = engines.childFragmentManager.findFragmentByTag("ttsImportDialog") as TtsImportDialog
        waitFor { import.binding.tvMsg.text.isNotEmpty() }
        assertEquals("ImportError:404 " + server.baseUrl() + "/tts/nothing", import.binding.tvMsg.text.toString())
        import.dismissAllowingStateLoss()

        engines.binding.toolbar.menu.performIdentifierAction(R.id.menu_import, 0)
        ask = ShadowDialog.getLatestDialog() as AlertDialog
        editOf(ask).setText(server.baseUrl() + "/tts/engines")
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRunner.idle()
        import = engines.childFragmentManager.findFragmentByTag("ttsImportDialog") as TtsImportDialog
        waitFor { import.adapter.itemCount == 3 }
        // The list's three engines, in the server's order.
        assertEquals(listOf("站点朗读", "站点朗读（慢速）", "热门朗读"), import.adapter.getItems().map { it.name })
        import.binding.tvOk.performClick()
        val list = engineList(engines)
        // Of the three imported engines, the engine list shows two with a positive id; rows with
        // id 0 or below are not counted.
        waitFor { list.getListAdapter().getItems().count { it.id > 0 } == 2 }
        // After the OK tap the import dialog is either being removed or already gone.
        assertTrue(import.isRemoving || !import.isAdded)
    }
}
