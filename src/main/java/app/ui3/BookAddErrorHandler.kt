/*
 * Logs a failure while adding a book, naming its URL, and passes the error message to the book
 * detail dialog's view model.
 */
package app.ui3

import app.location.AppLog
import kotlinx.coroutines.CoroutineScope

class BookAddErrorHandler(private val bookUrl: String, private val viewModel: BookDetailDialog.ViewModel) :
    suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        AppLog.INSTANCE.record("添加书籍 $bookUrl 出错", error, false)
        // postValue lets this run off the main thread; localizedMessage may be null.
        viewModel.errorMessage.postValue(error.localizedMessage)
    }
}
