package com.talnodex.star.reader

import app.reader.page.ChapterProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The page layout the reader rests on: lines as wide as the page, as many a page as fit, and the page of a text offset. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChapterLayoutTest {
    @Test
    fun textIsCutIntoLinesAndPagesWithTheirOffsets() {
        val paint = ChapterProvider.paint
        paint.textSize = 10f
        val lineHeight = if (paint.fontSpacing > 0f) paint.fontSpacing else 15f
        // Two lines a page; a line as wide as four characters.
        ChapterProvider.upViewSize(paint.measureText("一二三四").toInt(), (lineHeight * 2.5f).toInt())
        val chapter = ChapterProvider.getTextChapter(0, "标题", "一二三四五六\n七八")

        assertEquals(listOf(listOf("标题", "一二三四"), listOf("五六", "七八")), chapter.pages.map { it.lines })
        // offsets count the title and each paragraph with its line break: "标题\n一二三四五六\n七八"
        assertEquals(listOf(0, 7), chapter.pages.map { it.chapterPosition })
        assertEquals(0, chapter.getPageIndexByCharIndex(6))
        assertEquals(1, chapter.getPageIndexByCharIndex(7))
        assertEquals(1, chapter.getPageIndexByCharIndex(Int.MAX_VALUE))
    }
}
