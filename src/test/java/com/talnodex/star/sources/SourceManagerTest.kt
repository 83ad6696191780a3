/*
 * Exercises BookSourceActivity and the screens it opens, with sources seeded straight into the
 * database, mostly through insertSource, and drives the UI through menu clicks, row views and
 * dialogs. row() lays a RecyclerView out at a fixed 720 by 4000 size so its view holders exist,
 * then returns the holder's binding for the caller to cast to the row type. The tests cover
 * opening from the mine tab and the automatic sort, disabling and a confirmed delete, and editing
 * in SourceEditActivity with rule colouring and auto-indent. They also cover search and group
 * filters, the check service with its notification, and drag reordering that is saved only in the
 * source's own order.
 */
package com.talnodex.star.sources

import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.text.style.ForegroundColorSpan
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.main.AudioPlayer
import app.readaloud.BookSourceTask
import app.util.GSON
import java.net.URL
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import app.settings.BookSourceActivity
import app.source.SourceEditActivity
import com.talnodex.star.AppRunner
import com.talnodex.star.R
import com.talnodex.star.databinding.ItemBookSourceBinding
import com.talnodex.star.databinding.ItemSourceEditBinding
import com.talnodex.star.insertSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import app.base.adapter.ItemViewHolder
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.BookSource

/** The source manager: opened from the mine tab it lists the sources; sort, enable, delete, edit, search and groups. */
@RunWith(RobolectricTestRunner::class)
class SourceManagerTest {

    /**
     * Names in the adapter's current order, which is what the sort and filter assertions compare.
     */
    private fun names(activity: BookSourceActivity) = activity.adapter.getItems().map { it.bookSourceName }

    private fun open(): BookSourceActivity {
        val app = RuntimeEnvironment.getApplication()
        return AppRunner.launch(Intent(app, BookSourceActivity::class.java)) as BookSourceActivity
    }

    /** The binding of a list's row at [position], after laying the list out. */
    private fun row(list: RecyclerView, position: Int): Any {
        // EXACTLY specs give the list a real size to lay rows into. Without them,
        // findViewHolderForAdapterPosition returns null and the cast below fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        // The binding is returned untyped; each caller casts it to the row layout it expects.
        return (list.findViewHolderForAdapterPosition(position) as ItemViewHolder).binding
    }

    private fun row(activity: BookSourceActivity, position: Int) = row(activity.binding.stateView, position) as ItemBookSourceBinding

    @Test
    fun mineTabOpensTheListOfImportedSourcesWhichSorts() {
        // The three default sources listed below come from this server. It is stopped in finally
        // even when an assertion fails.
        val server = AppRunner.startServer()
        try {
            val main = AppRunner.launch() as AudioPlayer
            main.binding.bottomNavigation.selectedItemId = R.id.nav_mine
            AppRunner.idle()
            main.findViewById<View>(R.id.setting_book_source_tv).performClick()
            // The click only records the intent; AppRunner then launches the activity from it.
            val activity = AppRunner.launch(shadowOf(main).nextStartedActivity) as BookSourceActivity
            AppRunner.idleUntil { names(activity).size == 3 }
            assertEquals(listOf("示例书站", "示例听书", "示例书站镜像"), names(activity))

            // Alpha's customOrder 5 places it after the three defaults in the initial order. Its
            // weight 10 is what moves it to the top under the automatic sort.
            runBlocking(Dispatchers.IO) { appDb.bookSourceDao.insert(BookSource("http://a.example", "Alpha", customOrder = 5, weight = 10)) }
            AppRunner.idleUntil { names(activity).size == 4 }
            assertEquals(listOf("示例书站", "示例听书", "示例书站镜像", "Alpha"), names(activity))
            shadowOf(activity).clickMenuItem(R.id.menu_sort_auto) // weight, higher first
            AppRunner.idleUntil { names(activity).first() == "Alpha" }
            assertEquals(listOf("Alpha", "示例书站", "示例听书", "示例书站镜像"), names(activity))
        } finally {
            server.stop()
        }
    }

    @Test
    fun switchDisablesAndDeleteRemovesAfterConfirming() {
        runBlocking(Dispatchers.IO) {
            insertSource("http://a.example", "Alpha")
            // order = 1 keeps Beta after Alpha, so rows 0 and 1 are Alpha and Beta.
            insertSource("http://b.example", "Beta", order = 1)
        }
        val activity = open()
        // Clicking row 0's groupBinding view turns Alpha's enabled flag off in the database.
        row(activity, 0).groupBinding.performClick()
        AppRunner.idle()
        assertFalse(runBlocking(Dispatchers.IO) { appDb.bookSourceDao.getBookSource("http://a.example") }.enabled)

        // Delete goes through a confirmation. Only the positive button removes Beta from both the
        // list and the database.
        row(activity, 1).deleteIcon.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRunner.idle()
        assertEquals(listOf("Alpha"), names(activity))
        assertNull(runBlocking(Dispatchers.IO) { appDb.bookSourceDao.getBookSource("http://b.example") })
    }

    @Test
    fun editSavesTheSource() {
        runBlocking(Dispatchers.IO) { insertSource("http://a.example", "Alpha") }
        val activity = open()
        // Clicking enableIcon starts SourceEditActivity for that source, launched here from the
        // recorded intent.
        row(activity, 0).enableIcon.performClick()
        val edit = AppRunner.launch(shadowOf(activity).nextStartedActivity) as SourceEditActivity
        // The hint on each option row is the field name it edits, so row 1 is bookSourceName.
        val nameRow = row(edit.binding.optionRecycler, 1) as ItemSourceEditBinding
        assertEquals("bookSourceName", nameRow.root.hint.toString())
        nameRow.editText.setText("Alpha 2")
        edit.binding.tabLayout.getTabAt(4)!!.select() // the table-of-contents rule
        // After switching tabs the recycler holds that tab's fields, and row 0 is chapterList.
        val tocRow = row(edit.binding.optionRecycler, 0) as ItemSourceEditBinding
        assertEquals("chapterList", tocRow.root.hint.toString())
        tocRow.editText.setText("ul.list a@href")
        val text = tocRow.editText.text!!
        // This collects the text under each ForegroundColorSpan. For ul.list a@href only .list and
        // @href are coloured, not ul or a.
        val coloured = text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        assertEquals(setOf("@href", ".list"), coloured.toSet())
        // Saving updates the stored name and rule, and the manager's list shows the new name.
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        AppRunner.idle()

        val saved = runBlocking(Dispatchers.IO) { appDb.bookSourceDao.getBookSource("http://a.example") }
        assertEquals("Alpha 2", saved.bookSourceName)
        assertEquals("ul.list a@href", saved.ruleToc!!.chapterList)
        assertEquals(listOf("Alpha 2"), names(activity))
    }

    @Test
    fun aNewLineInACodeFieldTakesTheIndentOfItsLine() {
        runBlocking(Dispatchers.IO) { insertSource("http://a.example", "Alpha") }
        val activity = open()
        row(activity, 0).enableIcon.performClick()
        val edit = AppRunner.launch(shadowOf(activity).nextStartedActivity) as SourceEditActivity
        val field = (row(edit.binding.optionRecycler, 1) as ItemSourceEditBinding).editText
        // Offset 6 falls between { and c. The line "  b{" is indented by two spaces, so the new
        // line gets those two spaces plus one tab before c.
        field.setText("a\n  b{c")
        field.text!!.insert(6, "\n") // after the '{', which opens a block: one tab more
        assertEquals("a\n  b{\n  \tc", field.text.toString())
        field.setText("x(y)z")
        // Offset 4 is between ) and z. The first line has no indent and its parenthesis is closed,
        // so nothing is added.
        field.text!!.insert(4, "\n") // the first line, nothing open: no indent
        assertEquals("x(y)\nz", field.text.toString())
    }

    @Test
    fun searchAndGroupFilterTheList() {
        runBlocking(Dispatchers.IO) {
            // Groups are comma separated: Alpha is in x and y, Beta only in y.
            insertSource("http://a.example", "Alpha", group = "x,y")
            insertSource("http://b.example", "Beta", group = "y", order = 1)
        }
        val activity = open()
        (activity.binding.titleBar.toolbar.menu.findItem(R.id.menu_search).actionView as SearchView).setQuery("bet", false)
        // The query bet matches Beta regardless of case, and the filter runs after idling.
        AppRunner.idle()
        assertEquals(listOf("Beta"), names(activity))

        shadowOf(activity).clickMenuItem(R.id.menu_group)
        AppRunner.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(3, dialog.listView.adapter.count) // all, x, y
        // Item 1 is group x, and only Alpha belongs to it.
        dialog.listView.performItemClick(null, 1, 1)
        AppRunner.idle()
        assertEquals(listOf("Alpha"), names(activity))
    }

    @Test
    fun checkTimesTheSelectedSourcesWithItsNotification() {
        val server = AppRunner.startServer()
        try {
            // The copy keeps the site's rules but points its URL and search at /gone. customOrder
            // 1 sorts it second, matching the order of the ids extra.
            val site = GSON.fromJson(URL(server.baseUrl() + "/sources").readText(), Array<BookSource>::class.java).first()
            runBlocking(Dispatchers.IO) {
                appDb.bookSourceDao.insert(site, site.copy(bookSourceUrl = server.baseUrl() + "/gone", bookSourceName = "Gone",
                    searchUrl = "/gone/search?key={{key}}", customOrder = 1))
            }
            val activity = open()
            // Select all, then check, starts the service with every selected source URL in list
            // order.
            activity.binding.searchBar.selectAll.performClick()
            shadowOf(activity).clickMenuItem(R.id.menu_check_source)
            val intent = shadowOf(activity).nextStartedService
            assertEquals(listOf(site.bookSourceUrl, server.baseUrl() + "/gone"), intent.getStringArrayListExtra("ids"))
            // The service is built from the recorded intent and driven through create and one
            // startCommand.
            val task = Robolectric.buildService(BookSourceTask::class.java, intent).create().startCommand(0, 1).get()
            AppRunner.idle()

            val checked = runBlocking(Dispatchers.IO) { appDb.bookSourceDao.getAll() }
            // The reachable source answers within the timeout, while the failing one has its
            // respondTime set to exactly TIMEOUT.
            assertTrue(checked[0].respondTime < BookSourceTask.TIMEOUT)
            assertEquals(BookSourceTask.TIMEOUT, checked[1].respondTime)
            val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
            val shown = shadowOf(manager).getNotification(BookSourceTask.NOTIFICATION_ID)
            // The notification names the last source checked, with 2 of 2 done, and the service
            // then stops itself.
            assertEquals("Gone (2/2)", shown.extras.getString(Notification.EXTRA_TEXT))
            assertTrue(shadowOf(task).isStoppedBySelf)
        } finally {
            server.stop()
        }
    }

    @Test
    fun rowsDragOnlyInTheSourcesOwnOrderAndADropSavesIt() {
        runBlocking(Dispatchers.IO) {
            insertSource("http://a.example", "Alpha")
            insertSource("http://b.example", "Beta", order = 1)
        }
        val activity = open()
        val list = activity.binding.stateView
        // Called only for its layout pass, so both view holders exist for the drag calls.
        row(activity, 0)
        assertTrue(activity.dragCallback.isLongPressDragEnabled)
        // onMove drags Beta from 1 to 0, and clearView ends the drag. After idling, the database
        // returns Beta before Alpha.
        activity.dragCallback.onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
        activity.dragCallback.clearView(list, list.findViewHolderForAdapterPosition(0)!!)
        AppRunner.idle()
        assertEquals(listOf("Beta", "Alpha"), runBlocking(Dispatchers.IO) { appDb.bookSourceDao.getAll() }.map { it.bookSourceName })

        // Once sorted by name, long-press drag is off, so order can only be changed in the
        // source's own order.
        shadowOf(activity).clickMenuItem(R.id.menu_sort_name)
        AppRunner.idle()
        assertFalse(activity.dragCallback.isLongPressDragEnabled)
    }
}
