/*
 * Walks reading history from the launched main screen. Two read records are written straight into
 * the database, one naming a book that is also on the shelf; then the mine tab's history entry is
 * tapped and the recorded intent is used to build HistoryActivity. The test searches and clears
 * the search, taps the shelf book's record to open the reader, and long-presses the other record
 * to delete it after a confirmation dialog. Each step waits through waitFor, because the lists
 * load in the background.
 */
package com.talnodex.star.history

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.history.HistoryActivity
import app.main.AudioPlayer
import app.settings.my.SettingFragment
import app.ui2.BookSourceActivity
import com.talnodex.star.AppRunner
import com.talnodex.star.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reader.book.app.data.appDb
import reader.book.app.data.initAppDb
import torvomex.Ooc0o.cco0.data.entities.Book

/** Reading history, opened from the mine tab (from the launcher): lists the records, searches them, opens a read book, deletes a record. */
@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    /**
     * Opens the app database for this test's application before any insert or launch uses appDb.
     */
    @Before
    fun openDb() = initAppDb(RuntimeEnvironment.getApplication())

    /**
     * Idles the main looper and sleeps 20 ms, up to 200 times (about 4 s). It gives up silently
     * and leaves failures to the asserts.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    private fun names(activity: HistoryActivity) = activity.adapter.getItems().map { it.bookName }

    @Test
    fun listsSearchesOpensAndDeletesRecords() {
        // Writes on the IO dispatcher and blocks until they are done, so the records exist before
        // the launch. The readRecord rows are inserted with raw SQL giving bookName, readTime and
        // lastRead.
        runBlocking(Dispatchers.IO) {
            val db = appDb.openHelper.writableDatabase
            appDb.bookDao.insert(Book(bookUrl = "http://b/1", name = "Shelf Book", author = "An Author"))
            // Shelf Book has the later lastRead (200 against 100) and is expected first in every
            // list below.
            db.execSQL("insert into readRecord (bookName, readTime, lastRead) values (?, ?, ?)", arrayOf<Any?>("Shelf Book", 120000L, 200L))
            db.execSQL("insert into readRecord (bookName, readTime, lastRead) values (?, ?, ?)", arrayOf<Any?>("Other Book", 10L, 100L))
        }
        // from the launcher, the mine tab opens history once its records are loaded
        val server = AppRunner.startServer()
        // Stopping the server in finally also covers a launch that throws.
        val main = try {
            AppRunner.launch() as AudioPlayer
        } finally {
            server.stop()
        }
        // Selecting the mine item brings up SettingFragment, which the next line finds among the
        // fragments.
        main.binding.bottomNavigation.selectedItemId = R.id.nav_mine
        val tab = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().first()
        waitFor { tab.recordAdapter.itemCount == 2 }
        // The history entry is the view bound as themeLayout; Robolectric records the started
        // intent instead of opening it, so the activity is built from that intent by hand.
        tab.binding.themeLayout.performClick()
        val intent = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(HistoryActivity::class.java, intent).setup().get()
        waitFor { activity.adapter.itemCount == 2 }
        assertEquals(listOf("Shelf Book", "Other Book"), names(activity))

        // "Other" is expected to keep one record, and the empty query brings both back.
        activity.search("Other")
        waitFor { activity.adapter.itemCount == 1 }
        assertEquals(listOf("Other Book"), names(activity))
        activity.search("")
        waitFor { activity.adapter.itemCount == 2 }

        // a tap on a book of the shelf opens the reader with its url
        val list = activity.binding.recordRecycler
        // Lays the list out at 720×1280 so its rows have view holders that can be clicked.
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        // Row 0 is Shelf Book, which matches the book inserted earlier, so the reader intent is
        // expected to carry that book's url.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(BookSourceActivity::class.java.name, opened.component!!.className)
        assertEquals("http://b/1", opened.getStringExtra("bookUrl"))

        // a long press deletes the record after the confirmation
        list.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        // The long press is expected to show an AlertDialog, and its positive button confirms the
        // delete.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.adapter.itemCount == 1 }
        assertEquals(listOf("Shelf Book"), names(activity))
        // The list is expected to stay visible while one record is left.
        assertTrue(activity.binding.recordRecycler.isShown)
    }
}
