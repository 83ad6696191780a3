/*
 * Drives a bookmark end to end through the running app: a book is opened from the shelf, paged
 * into its second chapter, bookmarked from the reader's menu, then found under the mine tab and
 * reopened. The shared ReadBook object holds the reader's position across both reader activities,
 * so the test reads its indexes directly and must reset it afterwards. Each step waits on the main
 * looper with AppRunner until the state it needs appears.
 */
package com.talnodex.star.bookmark

import com.talnodex.star.openFromShelf
import android.view.View
import com.talnodex.star.awaitDefaultSources
import android.widget.TextView
import app.bookmark.BookmarkActivity
import app.explore.category.ExploreMineFragment
import app.main.AudioPlayer
import app.reader.page.entities.PageDirection
import app.settings.my.SettingFragment
import app.ui.bookshelf.style2.BookshelfFragment2
import app.ui2.BookSourceActivity
import app.ui3.BookDetailDialog
import com.talnodex.star.AppRunner
import com.talnodex.star.R
import info.BookDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reader.book.app.data.appDb
import reading.model.ReadBook
import server.StarServer

/** A bookmark made from the reader's menu is listed under the mine tab's bookmarks and opens its place. */
@RunWith(RobolectricTestRunner::class)
class BookmarkTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which stop()
     * shuts down.
     */
    private val server: StarServer = AppRunner.startServer()

    /**
     * ReadBook is shared across tests, so its position and callback are cleared before the server
     * goes down.
     */
    @After
    fun stop() {
        ReadBook.reset()
        ReadBook.callBack = null
        server.stop()
    }

    private fun pageText(reader: BookSourceActivity) = reader.binding.listView.binding.pageView.text.toString()

    @Test
    fun bookmarkMadeInReaderIsListedAndOpensItsPlace() {
        // a category's first book, added to the shelf from its detail and opened from the shelf
        val (main, reader) = openFromShelf(0)

        // a page past chapter one, kept by the menu's "add bookmark"
        reader.binding.listView.fillPage(PageDirection.NEXT)
        // Pages forward until the reader has left the first chapter, however many pages that
        // chapter has.
        while (ReadBook.durChapterIndex == 0) reader.binding.listView.fillPage(PageDirection.NEXT)
        AppRunner.idleUntil { ReadBook.curTextChapter?.position == 1 }
        // One more page, so the kept place is not the chapter's first page and a reopen at the
        // chapter's start would not pass.
        reader.binding.listView.fillPage(PageDirection.NEXT)
        AppRunner.idle()
        val kept = pageText(reader)
        val keptPage = ReadBook.durPageIndex
        val keptChapter = ReadBook.durChapterIndex
        val keptTitle = ReadBook.curTextChapter!!.title
        reader.showMenu()
        reader.binding.readerView.binding.progressView.toolbar.menu.performIdentifierAction(R.id.menu_add_bookmark, 0)
        // The bookmark is saved off the main thread, so the test polls the DAO on the IO
        // dispatcher rather than the UI.
        AppRunner.idleUntil { runBlocking(Dispatchers.IO) { appDb.bookmarkDao.getAll().isNotEmpty() } }
        // the reader goes back to chapter one and is closed
        ReadBook.openChapter(0)
        // Leaving the marked page before closing means the later reopen can only land there by way
        // of the bookmark.
        AppRunner.idleUntil { ReadBook.curTextChapter?.position == 0 }
        reader.finish()
        AppRunner.idle()
        // Clears the shared reader state, so the reopened reader has to load its place itself.
        ReadBook.reset()

        // the mine tab's bookmarks list it; a tap opens the reader at its place
        main.binding.bottomNavigation.selectedItemId = R.id.nav_mine
        val tab = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().first()
        tab.requireView().findViewById<View>(R.id.setting_bookmark_tv).performClick()
        val marks = AppRunner.launch(shadowOf(main).nextStartedActivity) as BookmarkActivity
        AppRunner.idleUntil { marks.adapter.itemCount == 1 }
        val list = marks.binding.bookmarkList
        // Until it is measured and laid out, the RecyclerView has bound no rows, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(keptTitle, row.findViewById<TextView>(R.id.tv_chapter_name).text.toString())
        row.performClick()
        // The row's click starts the reader asynchronously, so the test waits for the intent
        // before taking it.
        AppRunner.idleUntil { shadowOf(marks).peekNextStartedActivity() != null }
        val reopened = AppRunner.launch(shadowOf(marks).nextStartedActivity) as BookSourceActivity
        AppRunner.idleUntil { ReadBook.curTextChapter != null }
        // The chapter, the page index and the visible text must all match what was kept before the
        // bookmark was made.
        assertEquals(keptChapter, ReadBook.durChapterIndex)
        assertEquals(keptPage, ReadBook.durPageIndex)
        assertEquals(kept, pageText(reopened))
    }
}
