package app.cache

import app.location.AppLog
import app.search.webBook.WebBook
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reader.book.app.data.appDb
import reader.book.app.help.book.BookContentHelper
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * The chapter downloads waiting to be cached, by book url ([items]); the main screen's CacheSyncLoop
 * drains them a chapter at a time once the shelf update is done.
 */
object CacheManager {

    val items = ConcurrentHashMap<String, CacheItem>()

    private val active = AtomicInteger()

    /** Whether a chapter waits to be downloaded. */
    fun isReady(): Boolean = items.values.any { it.queue.isNotEmpty() }

    /** How many chapter downloads run now. */
    fun activeCount(): Int = active.get()

    /** A book's chapters waiting to be downloaded. */
    class CacheItem(val book: Book) {

        val queue = ConcurrentLinkedQueue<BookChapter>()

        /** Downloads the next queued chapter in [scope] on [dispatcher] and keeps its text. */
        fun drain(scope: CoroutineScope, dispatcher: CoroutineDispatcher) {
            val chapter = queue.poll() ?: return
            active.incrementAndGet()
            scope.launch(dispatcher) {
                try {
                    val source = appDb.bookSourceDao.getBookSource(book.origin) ?: return@launch
                    BookContentHelper.saveContent(book, chapter, WebBook.getContentAwait(source, book, chapter))
                } catch (e: Exception) {
                    AppLog.logInternal(AppLog.INSTANCE, "${chapter.title} 缓存出错\n" + e.localizedMessage, e, 4)
                } finally {
                    active.decrementAndGet()
                }
            }
        }
    }
}
