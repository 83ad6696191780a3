/*
 * Imports text files through LocalBook.importFile and checks the stored chapter list and the text
 * read back for each chapter. One file is GBK-encoded, with two Chinese headings and one English
 * line that must not count as a heading. The other file has no headings and is split into numbered
 * parts of LocalBookState.PART_SIZE characters.
 */
package com.talnodex.star.local

import app.model.localBook.LocalBook
import app.model.localBook.LocalBookState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reader.book.app.data.appDb
import java.io.File

/** How a local text book is split: by the TOC rule that finds the most titles, else in parts; GBK files are read as GBK. */
@RunWith(RobolectricTestRunner::class)
class LocalBookSplitTest {

    /**
     * JUnit gives each test a fresh folder and removes it afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun gbkTextIsSplitByTheRuleThatFindsMostTitles() {
        val file = File(folder.root, "旧书.txt")
        // Written as GBK bytes, so the charset must be detected. The "Chapter 1" line is the only
        // line a rule for English headings could take, while the Chinese rule finds two titles and
        // wins.
        file.writeBytes("第一章 甲\n内容一\nChapter 1 不是标题\n第二章 乙\n内容二\n".toByteArray(charset("GBK")))
        val book = io { LocalBook.importFile(file) }
        assertEquals("GBK", book.charset)
        val chapters = io { appDb.bookChapterDao.getChapterList(book.bookUrl) }
        assertEquals(listOf("第一章 甲", "第二章 乙"), chapters.map { it.title })
        // A chapter's text runs up to the next heading, so the English line stays in chapter one's
        // body.
        assertEquals("内容一\nChapter 1 不是标题", LocalBook.getContent(book, chapters[0]))
        assertEquals("内容二", LocalBook.getContent(book, chapters[1]))
    }

    @Test
    fun textWithoutTitlesIsSplitInParts() {
        // Each sentence is 8 characters ("句子", five digits, "。"), so 3200 of them make 25600 and
        // the cut keeps 25000. Three parts then means PART_SIZE lies between 8334 and 12499.
        val text = (1..3200).joinToString("") { "句子%05d。".format(it) }.substring(0, 25000)
        val file = File(folder.root, "无题.txt").apply { writeText(text) }
        val book = io { LocalBook.importFile(file) }
        val chapters = io { appDb.bookChapterDao.getChapterList(book.bookUrl) }
        // Parts are named after the file name with a 1-based number.
        assertEquals(listOf("无题 1", "无题 2", "无题 3"), chapters.map { it.title })
        val size = LocalBookState.PART_SIZE
        // Part 2 is exactly the characters from size to 2*size, so parts are cut at fixed offsets,
        // not at sentence ends.
        assertEquals(text.substring(size, 2 * size), LocalBook.getContent(book, chapters[1]))
    }
}
