package app.search.webBook

import app.help.http.HttpClientHolder
import app.reader.core.help.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter
import torvomex.Ooc0o.cco0.data.entities.BookSource
import torvomex.Ooc0o.cco0.data.entities.SearchBook
import torvomex.Ooc0o.cco0.data.entities.rule.ContentRule
import java.io.IOException
import java.net.URLEncoder

/**
 * The book-source engine: fetches a source's pages with the app's OkHttp client and reads them
 * with the source's rules. A rule is a jsoup CSS selector with what to take after `@` (text,
 * html, href, src or an attribute name); URLs are templates of the source's url with `{{key}}`
 * and `{{page}}`. Each job comes as a [Coroutine] (callbacks on the main thread) and as a
 * suspending `…Await` function.
 */
object WebBook {

    fun searchBook(scope: CoroutineScope, source: BookSource, key: String, page: Int = 1) =
        Coroutine.async(scope) { searchBookAwait(source, key, page) }

    suspend fun searchBookAwait(source: BookSource, key: String, page: Int = 1): ArrayList<SearchBook> {
        val template = source.searchUrl?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("${source.bookSourceName}: 搜索url为空")
        val rule = source.ruleSearch ?: throw IllegalStateException("${source.bookSourceName}: 搜索规则为空")
        val url = template.replace("{{key}}", URLEncoder.encode(key, "UTF-8"))
        val doc = getDocument(source, url, page)
        return books(doc, source, rule.bookList, rule.name, rule.author, rule.intro, rule.kind, rule.coverUrl, rule.bookUrl)
    }

    fun exploreBook(scope: CoroutineScope, source: BookSource, url: String, page: Int = 1) =
        Coroutine.async(scope) { exploreBookAwait(source, url, page) }

    suspend fun exploreBookAwait(source: BookSource, url: String, page: Int = 1): ArrayList<SearchBook> {
        val rule = source.ruleExplore ?: throw IllegalStateException("${source.bookSourceName}: 发现规则为空")
        val doc = getDocument(source, url, page)
        return books(doc, source, rule.bookList, rule.name, rule.author, rule.intro, rule.kind, rule.coverUrl, rule.bookUrl)
    }

    fun getBookInfo(scope: CoroutineScope, source: BookSource, book: Book) =
        Coroutine.async(scope) { getBookInfoAwait(source, book) }

    /**
     * Fills [book] from its page: the rules that find something replace what the book had; its
     * type is its source's (audio or text).
     */
    suspend fun getBookInfoAwait(source: BookSource, book: Book): Book {
        book.type = source.bookSourceType
        val rule = source.ruleBookInfo ?: return book.apply { if (tocUrl.isEmpty()) tocUrl = bookUrl }
        val doc = getDocument(source, book.bookUrl)
        value(doc, rule.name)?.let { book.name = it }
        value(doc, rule.author)?.let { book.author = it }
        values(doc, rule.intro).takeIf { it.isNotEmpty() }?.let { book.intro = it.joinToString("\n") }
        value(doc, rule.coverUrl)?.let { book.coverUrl = it }
        book.tocUrl = value(doc, rule.tocUrl) ?: book.bookUrl
        book.origin = source.bookSourceUrl
        book.originName = source.bookSourceName
        return book
    }

    fun getChapterList(scope: CoroutineScope, source: BookSource, book: Book) =
        Coroutine.async(scope) { getChapterListAwait(source, book) }

    /** The table of contents, over all its pages (nextTocUrl), numbered from 0. */
    suspend fun getChapterListAwait(source: BookSource, book: Book): List<BookChapter> {
        val rule = source.ruleToc ?: throw IllegalStateException("${source.bookSourceName}: 目录规则为空")
        val chapters = ArrayList<BookChapter>()
        val visited = HashSet<String>()
        var url: String? = book.tocUrl.ifEmpty { book.bookUrl }
        while (url != null && visited.add(url)) {
            val doc = getDocument(source, url)
            elements(doc, rule.chapterList).forEach { item ->
                val chapterUrl = value(item, rule.chapterUrl) ?: return@forEach
                chapters.add(BookChapter(chapterUrl, value(item, rule.chapterName) ?: "", book.bookUrl, chapters.size))
            }
            url = value(doc, rule.nextTocUrl)
        }
        if (chapters.isEmpty()) throw IllegalStateException("${book.name}: 目录为空")
        return chapters
    }

    fun getContent(scope: CoroutineScope, source: BookSource, book: Book, chapter: BookChapter) =
        Coroutine.async(scope) { getContentAwait(source, book, chapter) }

    /** The chapter's text, over all its pages, read by ChapterContentFlow. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getContentAwait(source: BookSource, book: Book, chapter: BookChapter): String {
        val pages = ArrayList<String>()
        ChapterContentFlow(flowOf(chapter.url), source, book, source.ruleContent ?: ContentRule(), chapter, null)
            .collect(ResultCollector(pages, 1) as FlowCollector<Any?>)
        return pages.joinToString("\n").trim()
    }

    /** GETs [url] (relative to the source's url, `{{page}}` filled in) and parses it. */
    suspend fun getDocument(source: BookSource, url: String, page: Int = 1): Document = withContext(Dispatchers.IO) {
        val absolute = absoluteUrl(source.bookSourceUrl, url.replace("{{page}}", page.toString()))
        val request = Request.Builder().url(absolute).build()
        HttpClientHolder.client().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("${response.code} $absolute")
            Jsoup.parse(response.body?.string() ?: "", absolute)
        }
    }

    private fun absoluteUrl(base: String, url: String): String =
        if (url.startsWith("http://") || url.startsWith("https://")) url
        else base.toHttpUrl().resolve(url)?.toString() ?: throw IllegalArgumentException("bad url: $url")

    private fun books(
        doc: Document, source: BookSource, list: String?, name: String?, author: String?,
        intro: String?, kind: String?, coverUrl: String?, bookUrl: String?,
    ): ArrayList<SearchBook> {
        val books = ArrayList<SearchBook>()
        elements(doc, list).forEach { item ->
            val url = value(item, bookUrl) ?: return@forEach
            books.add(SearchBook(
                bookUrl = url,
                origin = source.bookSourceUrl,
                originName = source.bookSourceName,
                name = value(item, name) ?: "",
                author = value(item, author) ?: "",
                kind = values(item, kind).joinToString(",").ifEmpty { null },
                coverUrl = value(item, coverUrl),
                intro = value(item, intro),
            ))
        }
        return books
    }

    /** The elements that [selector] matches under [element]; none for a blank selector. */
    fun elements(element: Element, selector: String?): List<Element> =
        if (selector.isNullOrBlank()) emptyList() else element.select(selector)

    /** What [rule] takes from the elements it matches, blank values left out. */
    fun values(element: Element, rule: String?): List<String> {
        if (rule.isNullOrBlank()) return emptyList()
        val at = rule.lastIndexOf('@')
        val selector = (if (at >= 0) rule.substring(0, at) else rule).trim()
        val take = if (at >= 0) rule.substring(at + 1).trim() else "text"
        val matched = if (selector.isEmpty()) listOf(element) else element.select(selector)
        return matched.map {
            when (take) {
                "text" -> it.text()
                "html" -> it.html()
                "href", "src" -> it.absUrl(take).ifEmpty { it.attr(take) }
                else -> it.attr(take)
            }.trim()
        }.filter { it.isNotEmpty() }
    }

    /** The first value of [rule], or null. */
    fun value(element: Element, rule: String?): String? = values(element, rule).firstOrNull()
}
