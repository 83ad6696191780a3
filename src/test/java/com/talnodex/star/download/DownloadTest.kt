/*
 * Covers the download screen reached from the mine tab and the text export behind it. The first
 * test caches a shelf book's chapters with a tap, exports them with a long press and checks the
 * file against BookContentHelper's stored content. The second test calls BookExportHelper directly
 * on chapters saved straight into the database, one of them without content. Both expect
 * BookExportHelper.exportProgress for the book's url to end at chapters.size - 1, the index of the
 * last chapter.
 */
package com.talnodex.star.download

import com.talnodex.star.addResultToShelf
import android.view.View
import com.talnodex.star.awaitDefaultSources
import app.download.DownloadActivity
import app.explore.category.ExploreMineFragment
import app.main.AudioPlayer
import app.settings.my.SettingFragment
import app.ui3.BookDetailDialog
import com.talnodex.star.AppRunner
import com.talnodex.star.R
import info.BookDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reader.book.app.data.appDb
import reader.book.app.help.book.BookContentHelper
import server.StarServer
import java.io.File
import app.readaloud.BookExportHelper
import org.robolectric.RuntimeEnvironment
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter

/** Downloads, from the mine tab: a shelf book's chapters are cached, then the book is exported to a text file with its chapters. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    /**
     * Each test instance starts its own server, which stop() shuts down.
     */
    private val server: StarServer = AppRunner.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun shelfBookIsCachedAndExportedWithItsChapters() {
        // a category's first book, added to the shelf from its detail
        val main = AppRunner.launch() as AudioPlayer
        awaitDefaultSources()
        // Leaves exactly one book on the shelf, so the download list should show one row.
        addResultToShelf(main)

        main.binding.bottomNavigation.selectedItemId = R.id.nav_mine
        val tab = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().first()
        tab.requireView().findViewById<View>(R.id.setting_download_tv).performClick()
        val downloads = AppRunner.launch(shadowOf(main).nextStartedActivity) as DownloadActivity
        AppRunner.idleUntil { downloads.adapter.itemCount == 1 }
        val book = downloads.adapter.getItem(0)!!
        val chapters = runBlocking(Dispatchers.IO) { BookContentHelper.getChapterList(book) }
        // More than one chapter is needed for the count and order checks below to mean anything.
        assertTrue(chapters.size > 1)

        // a tap caches every chapter; the row shows them all cached
        val list = downloads.binding.cacheRecycler
        // The RecyclerView must be measured and laid out before a view holder exists to click.
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // counts maps a book url to a pair whose first value is expected to reach the chapter
        // count once every chapter is cached.
        AppRunner.idleUntil { downloads.adapter.counts[book.bookUrl]?.first == chapters.size }
        // The message lists the counts and each chapter's cached flag, so a failure shows which
        // chapter is missing.
        assertTrue("${downloads.adapter.counts} ${chapters.map { BookContentHelper.getContent(book, it) != null }}", chapters.all { BookContentHelper.getContent(book, it) != null })

        // a long press exports it: name, then each chapter's title and text
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        // A long press starts the export into the activity's exportDir, to a file named after the
        // book with a .txt ending.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        val file = File(downloads.exportDir, book.name + ".txt")
        // The last chapter's title appearing in the file shows that the export reached the end.
        AppRunner.idleUntil { file.exists() && file.readText().contains(chapters.last().title) }
        val text = file.readText()
        assertTrue(text.startsWith(book.name))
        for (chapter in chapters) {
            // Only the first 20 characters of each chapter's text are matched, after its title and
            // a blank line.
            assertTrue(text.contains(chapter.title + "\n\n" + BookContentHelper.getContent(book, chapter)!!.take(20)))
        }
        // For example, a book of four chapters ends at 3.
        assertEquals(chapters.size - 1, app.readaloud.BookExportHelper.exportProgress[book.bookUrl])
    }

    @Test
    fun exportReadsSeveralChaptersAtOnceAndWritesThemInOrder() {
        val book = Book(bookUrl = "http://b/export", name = "Many", author = "A")
        // Three times PARALLEL chapters, each with an index equal to its position and a url of u0,
        // u1 and so on.
        val chapters = (0 until BookExportHelper.PARALLEL * 3).map { BookChapter("u$it", "Chapter $it", book.bookUrl, it) }
        val file = runBlocking(Dispatchers.IO) {
            appDb.bookChapterDao.insert(*chapters.toTypedArray())
            // Chapter 5 gets no saved content.
            chapters.filter { it.index != 5 }.forEach { BookContentHelper.saveContent(book, it, "text ${it.index}") }
            BookExportHelper().export(book, File(RuntimeEnvironment.getApplication().filesDir, "export"))
        }
        // The name and author line come first; then chapter 0, for example, adds "\nChapter
        // 0\n\ntext 0\n", and chapter 5, which has no content, adds "\nChapter 5\n\n\n".
        val expected = "Many\n作者：A\n" + chapters.joinToString("") { "\n${it.title}\n\n${if (it.index == 5) "" else "text ${it.index}"}\n" }
        assertEquals(expected, file.readText()) // a chapter not cached: its title only
        assertEquals(chapters.size - 1, BookExportHelper.exportProgress[book.bookUrl])
    }
}
