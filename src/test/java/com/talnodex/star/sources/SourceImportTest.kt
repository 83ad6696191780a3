/*
 * Drives the import menus of BookSourceActivity. The online entry asks for a URL in a dialog; the
 * local entry goes through a content picker. Both end in a SourcesDialog fragment tagged
 * importSources, which lists the parsed sources with their selection state. importFrom waits until
 * that dialog has either items or a message, so one helper serves both the success tests and the
 * error tests. After confirming, the saved rows and the manager's list are checked. An unparsable
 * feed and JSON holding no usable source each show the wrong_format text.
 */
package com.talnodex.star.sources

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.settings.BookSourceActivity
import app.ui3.SourcesDialog
import com.talnodex.star.AppRunner
import com.talnodex.star.R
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
import org.robolectric.shadows.ShadowDialog
import reader.book.app.data.appDb
import server.StarServer
import java.io.File
import java.net.URL

/** Import from the source manager: the server's list is shown, selected and saved; a list in a wrong format says so. */
@RunWith(RobolectricTestRunner::class)
class SourceImportTest {

    private lateinit var server: StarServer

    @Before
    fun start() {
        server = AppRunner.startServer()
    }

    @After
    fun stop() = server.stop()

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match, or null. It finds the dialog's EditText, which has no id to look it up by.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** Opens the manager and imports from [url] through its menu; returns the import dialog. */
    private fun importFrom(url: String): Pair<BookSourceActivity, SourcesDialog> {
        val app = RuntimeEnvironment.getApplication()
        val activity = AppRunner.launch(Intent(app, BookSourceActivity::class.java)) as BookSourceActivity
        // The menu click opens the URL input, which is then the latest dialog.
        shadowOf(activity).clickMenuItem(R.id.menu_import_onLine)
        val input = ShadowDialog.getLatestDialog() as AlertDialog
        find(input.window!!.decorView, EditText::class.java)!!.setText(url)
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The == true turns a missing fragment into false, so the wait continues until the dialog
        // is added and has either loaded or failed.
        AppRunner.idleUntil {
            (activity.supportFragmentManager.findFragmentByTag("importSources") as SourcesDialog?)?.let {
                it.adapter.getItems().isNotEmpty() || it.binding.tvMsg.text.isNotEmpty()
            } == true
        }
        // The cast assumes the wait above ended with the fragment present.
        return activity to activity.supportFragmentManager.findFragmentByTag("importSources") as SourcesDialog
    }

    @Test
    fun importsTheServersListIntoTheManager() {
        val (activity, dialog) = importFrom(server.baseUrl() + "/sources")
        assertEquals(listOf("示例书站", "示例书站镜像"), dialog.adapter.getItems().map { it.bookSourceName })
        // Both listed sources start out selected, which the footer's 2 of 2 count repeats.
        assertEquals(listOf(true, true), dialog.viewModel.selectStatus)
        assertEquals(activity.getString(R.string.select_all_count, 2, 2), dialog.binding.tvFooterLeft.text.toString())

        dialog.binding.tvOk.performClick()
        AppRunner.idleUntil { activity.adapter.getItems().size == 2 }
        // After tvOk the dialog is either being removed or already has no dialog.
        assertTrue(dialog.isRemoving || dialog.dialog == null)
        val saved = runBlocking(Dispatchers.IO) { appDb.bookSourceDao.getAll() }
        // The stored URL and search rule show the sources were saved as parsed, relative to the
        // server's base URL.
        assertEquals(server.baseUrl() + "/site", saved.first().bookSourceUrl)
        assertEquals(".book", saved.first().ruleSearch!!.bookList)
        assertEquals(listOf("示例书站", "示例书站镜像"), activity.adapter.getItems().map { it.bookSourceName })
    }

    @Test
    fun importsAListFromAFile() {
        val app = RuntimeEnvironment.getApplication()
        // The file holds the same JSON the server lists, so both import paths should produce the
        // same two names.
        val file = File(app.cacheDir, "sources.json")
        file.writeText(URL(server.baseUrl() + "/sources").readText())
        val activity = AppRunner.launch(Intent(app, BookSourceActivity::class.java)) as BookSourceActivity
        shadowOf(activity).clickMenuItem(R.id.menu_import_local)
        // The picker request is captured instead of run. receiveResult then hands back the file's
        // URI as if a file had been picked.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Only items are awaited here, because this path is expected to succeed.
        AppRunner.idleUntil {
            (activity.supportFragmentManager.findFragmentByTag("importSources") as SourcesDialog?)
                ?.adapter?.getItems()?.isNotEmpty() == true
        }
        val dialog = activity.supportFragmentManager.findFragmentByTag("importSources") as SourcesDialog
        assertEquals(listOf("示例书站", "示例书站镜像"), dialog.adapter.getItems().map { it.bookSourceName })
    }

    @Test
    fun aListInAWrongFormatShowsTheMessage() {
        // the home feed is Base64, no JSON: the parse refuses it
        val (activity, dialog) = importFrom(server.baseUrl() + "/home")
        val wrong = activity.getString(R.string.wrong_format)
        // The unparsable feed's message carries an ImportError: prefix.
        assertEquals("ImportError:$wrong", dialog.binding.tvMsg.text.toString())
        assertTrue(dialog.binding.tvMsg.isShown)

        // JSON holding no source: nothing to list
        val (_, empty) = importFrom("[{\"bookSourceName\": \"no url\"}]")
        // For JSON with no usable source the message is the bare wrong_format string, and nothing
        // is listed.
        assertEquals(wrong, empty.binding.tvMsg.text.toString())
        assertEquals(0, empty.adapter.itemCount)
    }
}
