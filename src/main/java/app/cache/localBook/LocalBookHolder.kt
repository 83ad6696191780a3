package app.cache.localBook

import app.model.localBook.LocalBook
import me.ag2s.epublib.domain.EpubBook
import me.ag2s.epublib.domain.TOCReference
import me.ag2s.epublib.epub.EpubReader
import org.jsoup.Jsoup
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter

/**
 * The open local EPUB book: the [epubBook] read from its file (once, while the same book stays
 * open). Its chapters are the table of contents' entries (nested ones in order); a chapter's url is
 * the href of its file in the EPUB.
 */
class LocalBookHolder {

    var book: Book? = null

    private var epub: EpubBook? = null

    val epubBook: EpubBook
        get() = epub ?: LocalBook.inputStream(book!!).use { EpubReader().readEpub(it) }.also { epub = it }

    /** The table of contents as chapters; the book takes the EPUB's title and author when it has them. */
    fun chapterList(): ArrayList<BookChapter> {
        val book = book!!
        val epub = epubBook
        if (epub.title.isNotBlank()) book.name = epub.title
        if (epub.author.isNotBlank()) book.author = epub.author
        val chapters = ArrayList<BookChapter>()
        fun add(refs: List<TOCReference>) {
            for (ref in refs) {
                val href = ref.resource?.href
                if (href != null) {
                    // Two entries of one file keep apart by their index.
                    val url = if (chapters.any { it.url == href }) "$href#${chapters.size}" else href
                    chapters.add(BookChapter(url = url, title = ref.title, bookUrl = book.bookUrl, index = chapters.size))
                }
                add(ref.children)
            }
        }
        add(epub.tableOfContents.tocReferences)
        return chapters
    }

    /** The text of [chapter]'s file: its paragraphs and headings one a line, a heading equal to the title left out. */
    fun readChapter(chapter: BookChapter): String? {
        val resource = epubBook.resources.getByHref(chapter.url.substringBefore('#')) ?: return null
        val html = resource.inputStream.use { String(it.readBytes(), charset(resource.inputEncoding)) }
        val body = Jsoup.parse(html).body()
        val blocks = body.select("p, h1, h2, h3, h4, h5, h6")
        if (blocks.isEmpty()) return body.text()
        return blocks.map { it.text().trim() }
            .filterIndexed { i, line -> line.isNotEmpty() && !(i == 0 && line == chapter.title.trim()) }
            .joinToString("\n")
    }

    companion object {
        @JvmField
        var instance: LocalBookHolder? = null

        /** The holder of [book]: kept while the same book (by url) is asked for, else a new one. */
        @Synchronized
        fun of(book: Book): LocalBookHolder {
            instance?.let {
                if (it.book?.bookUrl == book.bookUrl) {
                    it.book = book
                    return it
                }
            }
            return LocalBookHolder().also {
                it.book = book
                instance = it
            }
        }
    }
}
