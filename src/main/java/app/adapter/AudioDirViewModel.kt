package app.adapter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import reader.book.app.data.appDb
import reader.book.app.help.book.BookContentHelper
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter

/** The chapter list dialog's data: the book at [bookUrl] and the chapters matching [searchKey]. */
class AudioDirViewModel(application: Application) : BaseViewModel(application) {
    var bookUrl: String = ""
    var searchKey: String? = null
    val bookData = MutableLiveData<Book?>()
    val chaptersData = MutableLiveData<List<BookChapter>>()

    /** Loads the book from the database (off the main thread). */
    fun loadBook(url: String) {
        bookData.postValue(appDb.bookDao.getBook(url))
    }

    /** The book's chapters whose title holds [key] (all for a blank key). */
    suspend fun searchChapters(key: String?) {
        val book = bookData.value ?: return
        val chapters = execute { BookContentHelper.getChapterList(book) }
        chapters.onSuccess { list ->
            chaptersData.value = if (key.isNullOrBlank()) list else list.filter { it.title.contains(key) }
        }
    }
}
