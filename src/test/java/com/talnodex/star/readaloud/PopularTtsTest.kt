package com.talnodex.star.readaloud

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.readaloud.ReadAloudService
import app.reader.dialog.TtsDialog
import app.ui2.PopularTtsFragment
import app.ui2.SpeakEngineDialog
import app.ui3.TtsImportDialog
import book.reader.core.help.config.AppConfig2
import com.talnodex.star.AppRunner
import com.talnodex.star.R
import com.talnodex.star.openFromShelf
import common.utils.getPrefString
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
import org.robolectric.shadows.ShadowDialog
import server.StarServer

/** The TTS engine screen's popular tab: the popular online engines (type 1), chosen by a tap, and the free time left. */
@RunWith(RobolectricTestRunner::class)
class PopularTtsTest {
    private lateinit var server: StarServer
    /**
     * Set only once openEngines has started the service, so stop destroys a service only when one
     * was built.
     */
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

    /** The TTS engine screen, from the read-aloud dialog of the reader's menu. */
    private fun openEngines(): SpeakEngineDialog {
        val reader = openFromShelf(0).second
        reader.showMenu()
        reader.binding.readerView.binding.fabPlay.performClick()
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // The host only records the start request, so the service is built from that intent and
        // given it by hand. That way the second tap, made while reading, opens the read-aloud
        // dialog.
        service = Robolectric.buildService(ReadAloudService::class.java, intent).create().also { it.withIntent(intent).startCommand(0, 0) }
        reader.showMenu()
        reader.binding.readerView.binding.fabPlay.performClick()
        AppRunner.idle()
        val tts = reader.supportFragmentManager.findFragmentByTag("ttsDialog") as TtsDialog
        tts.binding.textViewFourth.performClick()
        AppRunner.idle()
        return tts.childFragmentManager.findFragmentByTag("speakEngineDialog") as SpeakEngineDialog
    }

    @Test
    fun anImportedPopularEngineIsListedAndChosenWhileTheFreeTimeCountsDown() {
        // a rewarded ad gave an hour of free time
        AppConfig2.setPopularEndTime(System.currentTimeMillis() + 3_600_000L)
        val engines = openEngines()
        engines.binding.toolbar.menu.performIdentifierAction(R.id.menu_import, 0)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        editOf(ask.window!!.decorView)!!.setText(server.baseUrl() + "/tts/engines")
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRunner.idle()
        val import = engines.childFragmentManager.findFragmentByTag("ttsImportDialog") as TtsImportDialog
        // The import dialog fills its list from the server; only once all three engines are there
        // does the OK tap import them.
        AppRunner.idleUntil { import.adapter.itemCount == 3 }
        import.binding.tvOk.performClick()

        // Page 1 of the pager is the popular tab, and of the three imported engines it lists just
        // one.
        engines.binding.viewPager.currentItem = 1
        AppRunner.idle()
        val popular = engines.childFragmentManager.fragments.filterIsInstance<PopularTtsFragment>().single()
        AppRunner.idleUntil { popular.adapter.itemCount == 1 }
        assertEquals(listOf("热门朗读"), popular.adapter.getItems().map { it.name })
        AppRunner.idleUntil { popular.binding.popularTime.text.isNotEmpty() }
        // The end time was now plus 3,600,000 ms, and a few seconds pass before the fragment
        // formats it, so it reads 00:59 and some seconds. The shown text is also the failure
        // message.
        assertTrue(popular.binding.popularTime.text.toString(), popular.binding.popularTime.text.startsWith("Free listening time 00:59:"))
        popular.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.cb_name).performClick()
        // Tapping the row's name control stores the chosen engine's id, as a string, under
        // appTtsEngine.
        assertEquals("1700000000003", RuntimeEnvironment.getApplication().getPrefString("appTtsEngine"))
    }
}

/** The edit field of the import dialog. */
private fun editOf(view: android.view.View): EditText? = view as? EditText
    ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editOf(group.getChildAt(it)) } }
