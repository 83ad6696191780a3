/*
 * Exercises the reader end to end against a local StarServer. A category's book is added from its
 * detail screen and opened from the shelf. Pages, chapters, saved progress, the seek bar, chapter
 * edits, source changes and the page animation are then driven through the real views. ReadBook is
 * process-wide, so teardown resets it and clears its callback. Tests that reopen a book reset it
 * themselves, so the reopen has to restore the position from what was saved. Page text is compared
 * without line breaks, so expected strings run a chapter title straight into its body.
 */
package com.talnodex.star.reader

import com.talnodex.star.openResultDetail
import com.talnodex.star.openShelfBook
import com.talnodex.star.openFromShelf
import app.explore.category.ExploreMineFragment
import com.talnodex.star.awaitDefaultSources
import app.main.AudioPlayer
import app.reader.page.entities.PageDirection
import app.ui.bookshelf.style2.BookshelfFragment2
import app.ui2.BookSourceActivity
import app.book.changesource.ChangeBookSourceDialog
import app.ui2.ContentEditDialog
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reading.model.ReadBook
import android.content.Intent
import app.location.AppLog
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import common.utils.putPrefString
import reader.book.app.data.appDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import server.StarServer

/** The reader, reached as a person does: a category's book added to the shelf from its detail, then opened from the bookshelf. */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    private lateinit var server: StarServer
    /**
     * Set by openDetail or openFromShelf; reopen uses it, so one of them must run first.
     */
    private lateinit var main: AudioPlayer

    @Before
    fun start() {
        server = AppRunner.startServer()
    }

    @After
    fun stop() {
        ReadBook.reset()
        ReadBook.callBack = null
        server.stop()
    }

    /** Opens the detail of result [index] of the first category. */
    private fun openDetail(index: Int): BookDetailActivity {
        main = AppRunner.launch() as AudioPlayer
        awaitDefaultSources()
        // Waits for the default sources first, because the category results come from them.
        return openResultDetail(main, index)
    }

    /** Adds result [index] of the first category to the shelf from its detail, then opens it from the bookshelf. */
    private fun openFromShelf(index: Int): BookSourceActivity = com.talnodex.star.openFromShelf(index).also { main = it.first }.second

    /** Lets the app run until [done] holds. */
    private fun waitFor(done: () -> Boolean) = AppRunner.idleUntil { done() }

    /** Opens the shelf's first book, as its row click does. */
    private fun reopen(): BookSourceActivity = openShelfBook(main)

    /**
     * Drops the line breaks of the drawn page so a title and its first paragraph compare as one
     * string.
     */
    private fun pageText(reader: BookSourceActivity) = reader.binding.listView.binding.pageView.text.toString().replace("\n", "")

    @Test
    fun shelfBookOpensAtChapterOneAndTurnsPagesAndChapters() {
        val reader = openFromShelf(0)
        assertTrue(pageText(reader), pageText(reader).startsWith("第一章 星石夜里的山谷很静"))
        assertTrue(AppRunner.visibleTexts(reader).contains("第一章 星石"))
        // no progress is kept on a backup server: the fetch only logs so
        assertTrue(AppLog.history.any { it.second == "拉取阅读进度失败《星河旧梦》\n没有进度" })

        // Turns one page at a time up to chapter one's last page, so the next turn crosses into
        // chapter two.
        while (ReadBook.durPageIndex < ReadBook.curTextChapter!!.pageSize - 1) reader.binding.listView.fillPage(PageDirection.NEXT)
        assertTrue(pageText(reader).endsWith("石头里像是装着一整条星河。"))
        reader.binding.listView.fillPage(PageDirection.NEXT)
        AppRunner.idle()
        assertTrue(pageText(reader), pageText(reader).startsWith("第二章 出山"))
        // Turning back from chapter two's first page lands on chapter one's last page, not on its
        // first.
        reader.binding.listView.fillPage(PageDirection.PREV)
        AppRunner.idle()
        assertEquals(0, ReadBook.durChapterIndex)
        assertTrue(pageText(reader).endsWith("石头里像是装着一整条星河。"))
    }

    @Test
    fun closingAndReopeningResumesWhereTheReaderWas() {
        var reader = openFromShelf(0)
        // Turns until the chapter index changes, which lands on chapter two's first page.
        while (ReadBook.durChapterIndex == 0) reader.binding.listView.fillPage(PageDirection.NEXT)
        AppRunner.idle()
        val shown = pageText(reader)
        reader.finish()
        AppRunner.idle()
        // Clears the in-memory state so the reopen has to restore the position from storage.
        ReadBook.reset()

        reader = reopen()
        assertEquals(1, ReadBook.durChapterIndex)
        assertTrue(shown, shown.startsWith("第二章 出山"))
        assertEquals(shown, pageText(reader))
        // the reading record the mine tab lists
        assertTrue(runBlocking(Dispatchers.IO) { appDb.readRecordDao.getReadRecord("星河旧梦") } != null)

        // opened without a book (the splash's "defaultToRead"): the book read last, where it was
        reader.finish()
        AppRunner.idle()
        ReadBook.reset()
        // No bookUrl extra is given, and the book is found later, hence the wait.
        reader = AppRunner.launch(Intent(RuntimeEnvironment.getApplication(), BookSourceActivity::class.java)) as BookSourceActivity
        waitFor { ReadBook.curTextChapter != null }
        assertEquals(shown, pageText(reader))
    }

    @Test
    fun seekBarJumpsToALaterChapterAfterItsConfirm() {
        // With the chapter setting the seek bar ranges over chapter indexes, so three chapters
        // give a max of 2.
        RuntimeEnvironment.getApplication().putPrefString("progressBarBehavior", "chapter")
        val reader = openFromShelf(0)
        val menu = reader.binding.readerView
        reader.showMenu()
        assertEquals(2, menu.binding.seekBar.max)
        val seek = shadowOf(menu.binding.seekBar).onSeekBarChangeListener

        menu.binding.seekBar.progress = 2
        // Only the end of tracking acts, and the jump waits for a confirm dialog, so the chapter
        // stays at 0 until the dialog is accepted.
        seek.onStopTrackingTouch(menu.binding.seekBar)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(0, ReadBook.durChapterIndex)
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRunner.idle()
        assertEquals(2, ReadBook.durChapterIndex)
        assertTrue(pageText(reader), pageText(reader).startsWith("第三章 渡口渡口的船夫"))
        // The bookProgress record still points at chapter 0 after the jump.
        assertEquals(0, ReadBook.bookProgress!!.durChapterIndex)

        // once confirmed, a jump asks no more
        menu.binding.seekBar.progress = 1
        seek.onStopTrackingTouch(menu.binding.seekBar)
        AppRunner.idle()
        // The latest dialog is still the first one, so no second confirm was shown.
        assertTrue(confirm === ShadowDialog.getLatestDialog())
        assertEquals(1, ReadBook.durChapterIndex)
    }

    @Test
    fun chapterTheSiteFailsToServeShowsTheError() {
        // Result 1 is the book whose third chapter the local server does not serve.
        val reader = openFromShelf(1)
        assertTrue(pageText(reader), pageText(reader).startsWith("第一章 无名剑"))
        reader.binding.listView.fillPage(PageDirection.NEXT)
        AppRunner.idle()
        reader.binding.listView.fillPage(PageDirection.NEXT)
        AppRunner.idle()
        assertEquals(2, ReadBook.durChapterIndex)
        // the title, then the engine's error: the site's answer and the chapter's url
        assertTrue(pageText(reader), pageText(reader).matches(Regex("第三章 断章404 http://.*/site/book/2/3")))
    }

    @Test
    fun editedChapterKeepsItsEdit() {
        var reader = openFromShelf(0)
        reader.showMenu()
        // Clicking timeText opens the content editor; the fragment tag below is what identifies
        // it.
        reader.binding.readerView.binding.timeText.performClick()
        AppRunner.idle()
        val edit = reader.supportFragmentManager.findFragmentByTag("contentEdit") as ContentEditDialog
        assertEquals("夜里的山谷很静，阿远在溪边捡到一块发光的石头。\n石头里像是装着一整条星河。", edit.binding.contentView.text.toString())

        edit.binding.contentView.setText("改过的第一段。")
        // Saving goes through the toolbar's menu action, as a tap on save would.
        edit.binding.toolbar.menu.performIdentifierAction(R.id.menu_save, 0)
        AppRunner.idle()
        assertEquals("第一章 星石改过的第一段。", pageText(reader))

        reader.finish()
        AppRunner.idle()
        ReadBook.reset()
        // Reset and reopen so that the edit has to come from storage.
        reader = reopen()
        assertEquals("第一章 星石改过的第一段。", pageText(reader))

        // refresh fetches the chapter from its source again
        reader.showMenu()
        // themeText starts the refresh that fetches chapter one again, which drops the edit.
        reader.binding.readerView.binding.themeText.performClick()
        AppRunner.idle()
        assertTrue(pageText(reader), pageText(reader).startsWith("第一章 星石夜里的山谷很静"))
    }

    @Test
    fun changeSourceMovesTheBookToAnotherSourceOfTheSite() {
        val reader = openFromShelf(0)
        // Moves to chapter two first, so the test can show that the chapter index carries over to
        // the new source.
        ReadBook.moveToNextChapter()
        AppRunner.idle()
        reader.showMenu()
        reader.binding.readerView.binding.titleText.performClick()
        AppRunner.idle()
        val dialog = reader.supportFragmentManager.findFragmentByTag("changeSource") as ChangeBookSourceDialog
        // Both sources of the site must be found before the list is laid out.
        waitFor { dialog.adapter.itemCount == 2 }
        assertEquals(listOf("示例书站", "示例书站镜像"), dialog.adapter.getItems().map { it.originName })

        val list = dialog.binding.recyclerView
        // The RecyclerView has no size in the test, so it is measured and laid out by hand to
        // create its rows; child 1 is the mirror.
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        list.getChildAt(1).performClick()
        AppRunner.idle()
        val book = runBlocking(Dispatchers.IO) { appDb.bookDao.getBook(ReadBook.book!!.bookUrl) }
        assertEquals("示例书站镜像", book.originName)
        assertEquals(server.baseUrl() + "/site/mirror", book.origin)
        // the place read carries over
        assertEquals(1, book.durChapterIndex)
        assertTrue(pageText(reader), pageText(reader).startsWith("第二章 出山"))
    }

    @Test
    fun detailsReadButtonOpensABookNotOnTheShelf() {
        val detail = openDetail(0)
        (detail.supportFragmentManager.findFragmentByTag("bookDetail") as BookDetailDialog).binding.tvRead.performClick()
        val reader = AppRunner.launch(shadowOf(detail).nextStartedActivity) as BookSourceActivity
        waitFor { ReadBook.curTextChapter != null }
        assertTrue(pageText(reader), pageText(reader).startsWith("第一章 星石夜里的山谷很静"))
        // Reading from the detail screen does not add the book to the shelf, so the database has
        // no row for its url.
        assertEquals(null, runBlocking(Dispatchers.IO) { appDb.bookDao.getBook(ReadBook.book!!.bookUrl) })
    }

    @Test
    fun pageAnimationIsKeptWithTheBook() {
        val reader = openFromShelf(0)
        reader.showMenu()
        reader.binding.readerView.binding.brightnessText.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The third item of the animation list is saved on the book as pageAnim 1.
        shadowOf(dialog.listView).performItemClick(2)
        AppRunner.idle()
        assertEquals(1, runBlocking(Dispatchers.IO) { appDb.bookDao.getBook(ReadBook.book!!.bookUrl) }.pageAnim)
    }
}
