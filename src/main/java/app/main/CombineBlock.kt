package app.main

import app.location.AppLog
import app.search.webBook.WebBook
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import reader.book.app.data.appDb

/**
 * Updates one shelf book: while its table of contents is fetched from its source the book is in
 * [BookSourceViewModel.updatingBooks] ("upBookToc" redraws its row); the chapters are saved and the
 * number of new ones kept as Book.lastCheckCount. A failure is logged and leaves the book as it
 * was. Emits the book's url when done.
 */
class CombineBlock(private val viewModel: BookSourceViewModel) : suspend (String) -> Flow<String> {
    override suspend fun invoke(bookUrl: String): Flow<String> = flow {
        viewModel.updatingBooks.add(bookUrl)
        LiveEventBus.get<String>("upBookToc").post(bookUrl)
        runCatching {
            val book = appDb.bookDao.getBook(bookUrl) ?: return@runCatching
            val source = appDb.bookSourceDao.getBookSource(book.origin)
                ?: throw IllegalStateException("${book.name}: 书源不存在")
            val saved = appDb.bookChapterDao.getChapterList(bookUrl).mapTo(HashSet()) { it.url }
            val toc = WebBook.getChapterListAwait(source, book)
            val newCount = toc.count { it.url !in saved }
            appDb.bookChapterDao.insert(*toc.toTypedArray())
            if (newCount > 0) {
                book.lastCheckCount = newCount
                book.save()
            }
        }.onFailure {
            AppLog.logInternal(AppLog.INSTANCE, "${bookUrl} 更新目录出错\n" + it.localizedMessage, it, 4)
        }
        emit(bookUrl)
    }
}
