/*
 * Fetches a book's reading progress through RuleImporter, so callers get either a BookProgress or
 * an exception.
 */
package app.ui2

import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookProgress
import app.reader.core.exception.NoStackTraceException
import reader.app.core.help.RuleImporter

class BookProgressFetcher(private val book: Book) {
    /**
     * A null result becomes a NoStackTraceException carrying the message 没有进度.
     */
    suspend operator fun invoke(): BookProgress {
        return RuleImporter.getBookProgress(book)
            ?: throw NoStackTraceException("没有进度")
    }
}
