/*
 * Fills the book detail dialog from a book: it shows the book info area and copies the name,
 * author and origin name into their text views.
 */
package app.ui3

import tellaLio.ViewUtils
import torvomex.Ooc0o.cco0.data.entities.Book

class BookInfoBinder(private val bookDetailDialog: BookDetailDialog) : (Book) -> Unit {
    override fun invoke(book: Book) {
        with(bookDetailDialog.binding.bookInfo) {
            ViewUtils.visible(this)
            bookDetailDialog.binding.tvName.text = book.name
            bookDetailDialog.binding.tvAuthor.text = book.author
            bookDetailDialog.binding.tvOriginName.text = book.originName
        }
    }
}
