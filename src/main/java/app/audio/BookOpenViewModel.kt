/*
 * Loads a book's chapter list through WebBook, using the book source that AudioPlayback holds, and
 * passes the chapters to AudioPlayback.
 */
package app.audio

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import torvomex.Ooc0o.cco0.data.entities.Book
import app.cache.AudioPlayback
import app.search.webBook.WebBook
import kotlinx.coroutines.Dispatchers

class BookOpenViewModel(application: Application) : BaseViewModel(application) {

    fun openBook(book: Book) {
        // With no book source set, nothing is requested and no error is reported.
        val source = AudioPlayback.bookSource ?: return

        // 加载目录
        val coroutine = WebBook.getChapterList(
            viewModelScope,
            source,
            book
        )
        // Loaded chapters are handed to AudioPlayback. A failure is printed and told (tocLoadErrorHandler).
        coroutine.onSuccess(Dispatchers.IO) { chapters ->
            AudioPlayback.onChaptersLoaded(book, chapters)
        }
        // Any failure to load the list is handled here.
        coroutine.onError {
            it.printStackTrace()
            tocLoadErrorHandler(this@BookOpenViewModel)
        }
    }
}
