package app.reader.page

import android.text.TextPaint
import app.cache.ChapterPageProvider
import app.reader.page.entities.TextChapter
import app.reader.page.entities.TextPage
import reader.core.app.help.config.ReadBookConfig
import kotlin.math.roundToInt

/**
 * Lays a chapter's text out in pages: lines as wide as [visibleWidth] measured with [paint] (broken
 * between words where the text has spaces), as many lines of [lineHeight] a page as fit in
 * [visibleHeight]. The title is the first line, each paragraph starts a line.
 */
object ChapterProvider : ChapterPageProvider {

    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { textSize = 48f }

    var visibleWidth = 0
        private set
    var visibleHeight = 0
        private set

    fun upViewSize(width: Int, height: Int) {
        visibleWidth = width
        visibleHeight = height
    }

    /** Line height as a multiple of the font's: ReadBookConfig's line spacing, in tenths. */
    val lineSpacing: Float get() = ReadBookConfig.lineSpacingExtra / 10f

    /** A line's height in px, the font's spacing times [lineSpacing]: the page draws its lines this far apart. */
    val lineHeight: Int
        get() = ((paint.fontSpacing.takeIf { it > 0f } ?: (paint.textSize * 1.5f)) * lineSpacing).roundToInt().coerceAtLeast(1)

    /** Lines a page holds, at least one: the last, with no spacing after it, is as high as the font. */
    val linesPerPage: Int
        get() = ((visibleHeight - paint.fontMetricsInt.let { it.descent - it.ascent }) / lineHeight + 1).coerceAtLeast(1)

    override fun getTextChapter(position: Int, title: String, content: String): TextChapter {
        // The offsets count the title and each paragraph with the one line break that follows it.
        val paragraphs = ArrayList<Pair<Int, String>>()
        var offset = 0
        (listOf(title) + content.split("\n")).forEach {
            paragraphs.add(offset to it)
            offset += it.length + 1
        }
        val lines = ArrayList<Pair<Int, String>>()
        paragraphs.forEach { (start, text) ->
            if (text.isEmpty()) return@forEach
            var i = 0
            while (i < text.length) {
                val count = fit(text, i)
                lines.add(start + i to text.substring(i, i + count))
                i += count
            }
        }
        val pages = ArrayList<TextPage>()
        lines.chunked(linesPerPage).forEachIndexed { index, chunk ->
            val last = chunk.last()
            pages.add(TextPage(index, chunk.map { it.second }, chunk.first().first, last.first + last.second.length))
        }
        if (pages.isEmpty()) pages.add(TextPage(0, listOf(title), 0, title.length))
        return TextChapter(position, title, pages)
    }

    /** How many characters of [text] from [start] fit in a line, at least one. */
    private fun fit(text: String, start: Int): Int {
        val width = visibleWidth.toFloat()
        if (width <= 0f) return text.length - start
        var end = start + 1
        while (end < text.length && paint.measureText(text, start, end + 1) <= width) end++
        // a word is not cut where the line has a space: it ends after the last one that fits
        if (end < text.length && inWord(text[end - 1]) && inWord(text[end])) {
            val space = text.lastIndexOf(' ', end - 1)
            if (space > start) end = space + 1
        }
        // the spaces after a line stay on it, as the page's text view keeps them
        while (end < text.length && text[end] == ' ') end++
        return end - start
    }

    /** A letter or digit of a word written with spaces; Chinese characters break anywhere. */
    private fun inWord(c: Char) = c.isLetterOrDigit() && !Character.isIdeographic(c.code)
}
