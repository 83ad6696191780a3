/*
 * Filters the books to those not locked and able to update, and passes the result to the view
 * model.
 */
package app.main

import torvomex.Ooc0o.cco0.data.entities.Book
import app.reader.core.help.book.BookStateChecker

class UpdatableBooksFilter(private val books: List<Book>, private val innerVM: BookSourceViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val updatableBooks = books.filter { book ->
            !BookStateChecker.isLocked(book) && book.canUpdate
        }
        // Called even when no book passes, with an empty list.
        innerVM.showUpdatableBooks(updatableBooks)
    }
}
