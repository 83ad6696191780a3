/*
 * Turns each value a flow emits into a ChapterTask started with async on the producer scope. It
 * then sends that Deferred into the same channel, so results can be awaited in emission order.
 */
package app.readaloud

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Semaphore
import torvomex.Ooc0o.cco0.data.entities.Book
import base.reader.app.help.book.ChapterContentLoader as ContentProcessor

// 书籍章节收集器
class BookChapterCollector(
    val semaphore: Semaphore,
    val index: Ref.IntRef,
    val producerScope: ProducerScope<Deferred<*>>,
    val book: Book,
    val exportHelper: BookExportHelper,
    val contentProcessor: ContentProcessor,
    val useReplace: Boolean,
    val title: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // 等待信号量
        semaphore.acquire()
        // Post-increment gives the first value the counter's starting index, e.g. 0, then 1, 2.
        val currentIndex = index.element++
        // 创建章节任务
        val task = ChapterTask(currentIndex, value, null, book, 
            exportHelper, contentProcessor, useReplace, title)
        val deferred = producerScope.async(block = task)
        producerScope.send(deferred)
    }
}
