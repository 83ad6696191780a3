package app.search.webBook

import kotlinx.coroutines.flow.FlowCollector
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter
import torvomex.Ooc0o.cco0.data.entities.BookSource
import torvomex.Ooc0o.cco0.data.entities.rule.ContentRule

/**
 * The collector of [ChapterContentFlow]: each url it is given is a chapter's first page; it reads
 * that page and the pages its nextContentUrl leads to, and hands each page's text downstream.
 * [text] is the first page's HTML when the caller has it already (null: fetched).
 */
class HomeHeaderHolder(
    private val downstream: FlowCollector<Any?>,
    private val source: BookSource,
    private val book: Book,
    private val rule: ContentRule,
    private val chapter: BookChapter,
    private val text: String?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val visited = HashSet<String>()
        var url: String? = value as String
        while (url != null && visited.add(url)) {
            val doc = if (url == chapter.url && text != null) org.jsoup.Jsoup.parse(text, url)
            else WebBook.getDocument(source, url)
            downstream.emit(WebBook.values(doc, rule.content).joinToString("\n"))
            url = WebBook.value(doc, rule.nextContentUrl)
        }
    }
}
