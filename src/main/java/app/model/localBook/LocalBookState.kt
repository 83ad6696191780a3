package app.model.localBook

import AppHolder.AppContextHolder
import app.util.GSON
import com.google.gson.reflect.TypeToken
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter
import torvomex.Ooc0o.cco0.data.entities.TxtTocRule
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction

/**
 * The open local text book: its [charset] and the bytes last read from its file
 * ([startOffset] to [endOffset]). Chapters are split at the lines an enabled TXT TOC rule matches;
 * each chapter holds the byte range of its text (title line excluded).
 */
class LocalBookState {

    var book: Book? = null
    var charset: Charset = Charsets.UTF_8
    var startOffset: Long = -1L
    var endOffset: Long = -1L
    private var buffer: ByteArray? = null

    /** The whole file, kept while the same book stays open. */
    private fun bytes(): ByteArray {
        buffer?.let { return it }
        val data = LocalBook.inputStream(book!!).use { it.readBytes() }
        buffer = data
        startOffset = 0L
        endOffset = data.size.toLong()
        return data
    }

    /** The text of [chapter]: its byte range of the file, decoded. */
    fun readChapter(chapter: BookChapter): String {
        val data = bytes()
        val start = (chapter.start ?: 0L).toInt().coerceIn(0, data.size)
        val end = (chapter.end ?: data.size.toLong()).toInt().coerceIn(start, data.size)
        return String(data, start, end - start, charset).trim('\n', '\r')
    }

    /** Splits the file into chapters by the TOC rule that finds the most titles; none: parts of [PART_SIZE] characters. */
    fun chapterList(): ArrayList<BookChapter> {
        val book = book!!
        val data = bytes()
        charset = book.charset?.let { Charset.forName(it) } ?: detectCharset(data)
        book.charset = charset.name()
        val text = String(data, charset)
        val chapters = ArrayList<BookChapter>()
        var bytePos = 0L
        var charPos = 0
        fun advance(to: Int): Long {
            bytePos += text.substring(charPos, to).toByteArray(charset).size
            charPos = to
            return bytePos
        }
        fun chapter(title: String) =
            BookChapter(url = chapters.size.toString(), title = title, bookUrl = book.bookUrl, index = chapters.size)
        val titles = tocRule(text)?.findAll(text)?.toList().orEmpty()
        if (titles.isEmpty()) {
            var from = 0
            while (from < text.length) {
                val to = minOf(from + PART_SIZE, text.length)
                chapters.add(chapter("${book.name} ${chapters.size + 1}").apply {
                    start = advance(from)
                    end = advance(to)
                })
                from = to
            }
            return chapters
        }
        // Text before the first title is a chapter of its own when not blank.
        if (text.substring(0, titles.first().range.first).isNotBlank()) {
            chapters.add(chapter(book.name).apply { start = 0 })
        }
        for (match in titles) {
            val titleStart = advance(match.range.first)
            chapters.lastOrNull()?.end = titleStart
            chapters.add(chapter(match.value.trim()).apply { start = advance(match.range.last + 1) })
        }
        chapters.last().end = data.size.toLong()
        return chapters
    }

    private fun tocRule(text: String): Regex? {
        return enabledRules()
            .map { Regex(it.rule, RegexOption.MULTILINE) }
            .map { it to it.findAll(text).count() }
            .filter { it.second > 0 }
            .maxByOrNull { it.second }?.first
    }

    companion object {
        /** Characters in a part of a text where no TOC rule finds a title. */
        const val PART_SIZE = 10000

        @JvmField
        var instance: LocalBookState? = null

        /** The state of [book]: kept while the same book (by url) is asked for, else a new one. */
        @Synchronized
        fun of(book: Book): LocalBookState {
            val current = instance
            if (current != null && current.book?.bookUrl == book.bookUrl) {
                current.book = book
                return current
            }
            val state = LocalBookState()
            state.book = book
            state.charset = book.fileCharset()
            instance = state
            return state
        }

        /** The enabled TXT TOC rules; an empty table gets the default rules (asset defaultJsonData/txtTocRule.json) first. */
        fun enabledRules(): List<TxtTocRule> {
            val dao = appDb.txtTocRuleDao
            if (dao.count() == 0) {
                val json = AppContextHolder.getAppContext().assets.open("defaultJsonData/txtTocRule.json")
                    .bufferedReader().use { it.readText() }
                val rules: List<TxtTocRule> = GSON.fromJson(json, object : TypeToken<List<TxtTocRule>>() {}.type)
                dao.insert(*rules.toTypedArray())
            }
            return dao.getEnabled()
        }

        /** UTF-8 when the bytes decode as it, else GBK. */
        fun detectCharset(data: ByteArray): Charset {
            val decoder = Charsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
            return try {
                decoder.decode(ByteBuffer.wrap(data))
                Charsets.UTF_8
            } catch (e: CharacterCodingException) {
                Charset.forName("GBK")
            }
        }
    }
}
