/*
 * Collects the given chapter flow into a BookChapterCollector that shares this semaphore and
 * writes into the producer channel, so each chapter becomes an async task sent downstream.
 */
package app.readaloud

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Semaphore
import torvomex.Ooc0o.cco0.data.entities.Book
import base.reader.app.help.book.ChapterContentLoader as ContentProcessor

// 收集章节流并发送到通道
class MapAsyncLambda(
    private val flow: Flow<*>,
    private val semaphore: Semaphore,
    private val exportHelper: BookExportHelper,
    private val book: Book,
    private val contentProcessor: ContentProcessor,
    private val useReplace: Boolean
) : suspend (ProducerScope<Deferred<*>>) -> Unit {
    override suspend operator fun invoke(channel: ProducerScope<Deferred<*>>) {
        // A fresh IntRef on each invocation restarts chapter indices at 0, and the book's name is
        // passed as the title.
        flow.collect(
            BookChapterCollector(
                semaphore, Ref.IntRef(), channel, book, exportHelper,
                contentProcessor, useReplace, book.name
            )
        )
    }
}
