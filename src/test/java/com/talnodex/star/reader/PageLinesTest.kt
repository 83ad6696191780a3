/*
 * Imports a local text book, opens it from the shelf and turns through every page of its first
 * chapter. On each page it checks that the text view draws exactly the lines the layout worked
 * out, and that the last line ends above the bottom padding. The joined lines must equal the
 * chapter title followed by its paragraphs, and each English line must be made of whole words. The
 * same checks run again after the text size is raised through the style dialog. The screen
 * qualifier fixes the page size, and the styles and ReadBook are reset after each test.
 */
package com.talnodex.star.reader

import app.main.AudioPlayer
import app.model.localBook.LocalBook
import app.reader.dialog.BrightnessConfigFragment
import app.reader.page.entities.PageDirection
import app.ui2.BookSourceActivity
import com.talnodex.star.AppRunner
import com.talnodex.star.openShelfBook
import com.talnodex.star.resetReadStyles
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import reader.core.app.help.config.ReadBookConfig
import reading.model.ReadBook
import server.StarServer
import java.io.File

/** The reader's pages as they are drawn: every line of a chapter shows on one page, at the default and a raised text size. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PageLinesTest {
    private lateinit var server: StarServer

    @Before
    fun start() {
        server = AppRunner.startServer()
        ReadBookConfig.initConfigs()
    }

    @After
    fun stop() {
        server.stop()
        // Styles are reset so that a text size raised here does not carry into the next test.
        resetReadStyles()
        ReadBook.reset()
    }

    /** Pages through the chapter from its first page; checks that each page draws all its lines inside it; returns the lines. */
    private fun pageThrough(reader: BookSourceActivity): List<String> {
        val view = reader.binding.listView
        // Walks back to page 0 first, since the reader may have restored a later page.
        while (ReadBook.durPageIndex > 0) view.fillPage(PageDirection.PREV)
        val chapter = ReadBook.curTextChapter!!
        return (0 until chapter.pageSize).flatMap { index ->
            if (index > 0) view.fillPage(PageDirection.NEXT)
            AppRunner.idle()
            val page = view.binding.pageView
            val lines = chapter.getPage(index)!!.lines
            // The line count must match the page's lines exactly, and the last line's bottom must
            // fit in the height less the vertical padding, or that line would be cut off.
            assertEquals(lines.size, page.layout.lineCount)
            assertTrue("page $index", page.layout.getLineBottom(lines.size - 1) <= page.height - page.paddingTop - page.paddingBottom)
            lines
        }
    }

    @Test
    fun everyLineOfAChapterShowsOnAPageAndWordsAreNotCut() {
        // The main screen is needed because openShelfBook opens the book through it.
        val main = AppRunner.launch() as AudioPlayer
        // Sixteen Chinese paragraphs and one English paragraph, so the chapter spans more than one
        // page and has space-separated words to wrap.
        val paragraphs = (1..16).map { "第${it}段：山里的雾很重，河水很清，风从北方吹来，吹过山谷里的每一棵老树。" } +
            "The lanterns on the quay were lit one by one as the boats came home across the dark water, and the old men counted them."
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "mine.txt")
        file.writeText("第一章 山中\n" + paragraphs.joinToString("\n") + "\n")
        runBlocking(Dispatchers.IO) { LocalBook.importFile(file) }
        val reader = openShelfBook(main)
        // Any line starting with a Latin letter must be made only of these words, which fails if a
        // word was split across two lines.
        val words = paragraphs.last().split(" ").toSet()

        val pages = ReadBook.curTextChapter!!.pageSize
        val lines = pageThrough(reader)
        assertTrue(pages > 1)
        assertEquals("第一章 山中" + paragraphs.joinToString(""), lines.joinToString(""))
        lines.filter { it.first() in 'A'..'z' }.forEach { assertTrue(it, words.containsAll(it.trim().split(" "))) }

        // text size 26 from the style dialog: more pages, still every line shown
        reader.showMenu()
        reader.binding.readerView.binding.fabSettings.performClick()
        AppRunner.idle()
        val style = reader.supportFragmentManager.findFragmentByTag("readStyle") as BrightnessConfigFragment
        // Each press raises the size one step; the wait below ends once the chapter has been laid
        // out again into more pages than before.
        repeat(8) { style.binding.paddingItemFirst.plusView.performClick() }
        AppRunner.idleUntil { ReadBook.curTextChapter!!.pageSize > pages }
        style.dismiss()
        assertEquals("第一章 山中" + paragraphs.joinToString(""), pageThrough(reader).joinToString(""))
    }
}
