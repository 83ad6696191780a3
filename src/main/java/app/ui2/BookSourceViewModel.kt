package app.ui2

import android.app.Application
import android.content.Context
import android.content.Intent
import app.base.BaseViewModel
import app.search.webBook.WebBook
import com.talnodex.star.R
import torvomex.Ooc0o.cco0.data.entities.BookChapter
import reader.book.app.data.appDb
import reader.book.app.help.book.BookContentHelper
import reading.model.ReadBook
import torvomex.Ooc0o.cco0.data.entities.Book

/**
 * The reading screen's view model: opens the book of the intent's `bookUrl` (else the book read
 * last) into [ReadBook], fetching its chapter list from its source when none is kept, and moves
 * the reader on request. The place read comes from the book as kept in the database.
 */
class BookSourceViewModel(application: Application) : BaseViewModel(application) {

    fun appContext(): Context = context

    fun initData(intent: Intent) {
        execute {
            val bookUrl = intent.getStringExtra("bookUrl")
            // A book not on the shelf (read from a result's detail) is read from the search result.
            val book = if (bookUrl != null) {
                appDb.bookDao.getBook(bookUrl) ?: appDb.searchBookDao.getSearchBook(bookUrl)?.toBook()
            } else {
                appDb.bookDao.getLastReadBook()
            }
            book?.let { initBook(it) }
            book
        }.onSuccess { book ->
            if (book == null) {
                ReadBook.upMsg(null)
            } else {
                ReadBook.loadContent()
                syncBookProgress(book)
            }
        }.onError {
            ReadBook.upMsg(it.localizedMessage)
        }
    }

    private suspend fun initBook(book: Book) {
        ReadBook.resetData(book)
        if (ReadBook.chapterSize == 0) {
            val source = ReadBook.bookSource ?: return
            val chapters = WebBook.getChapterListAwait(source, book)
            appDb.bookChapterDao.insert(*chapters.toTypedArray())
            ReadBook.chapterSize = chapters.size
        }
    }

    /** Asks the backup server for the book's progress; none (or a failure) is only logged. */
    private fun syncBookProgress(book: Book) {
        execute {
            BookProgressFetcher(book)()
        }.onError {
            ProgressErrorHandler(book)(it)
        }
    }

    /** Opens chapter [index] at its start (the seek bar's chapter jump). */
    fun updateProgress(index: Int) {
        ReadBook.openChapter(index, 0)
    }

    /** Drops the current chapter's cached text and loads it from the source again. */
    fun refreshContent() {
        val book = ReadBook.book ?: return
        val index = ReadBook.durChapterIndex
        execute {
            appDb.bookChapterDao.getChapter(book.bookUrl, index)?.let { BookContentHelper.delContent(book, it) }
        }.onSuccess {
            ReadBook.refreshChapter(index, resetPageOffset = false)
        }
    }

    /**
     * Moves the open book to the source that [book] comes from: the place read carries over, the
     * book and its chapter list are kept as that source gives them.
     */
    fun changeTo(book: Book, chapters: List<BookChapter>) {
        val oldBook = ReadBook.book ?: return
        ReadBook.upMsg(context.getString(R.string.loading))
        execute {
            book.durChapterIndex = oldBook.durChapterIndex.coerceAtMost(chapters.size - 1).coerceAtLeast(0)
            book.durChapterPos = oldBook.durChapterPos
            book.group = oldBook.group
            book.durChapterTime = System.currentTimeMillis()
            appDb.bookChapterDao.delByBook(oldBook.bookUrl)
            if (appDb.bookDao.getBook(oldBook.bookUrl) != null) {
                appDb.bookDao.delete(oldBook)
                book.save()
            }
            appDb.bookChapterDao.insert(*chapters.toTypedArray())
            ReadBook.resetData(book)
        }.onSuccess {
            ReadBook.loadContent()
        }.onError {
            ReadBook.upMsg(it.localizedMessage)
        }
    }
}
