/*
 * Wraps a callback so that a possibly null Book is passed straight to it.
 */
package app.ui3

import torvomex.Ooc0o.cco0.data.entities.Book

class BookSuccessHandler(
    private val success: (Book?) -> Unit,
) {
    fun handle(book: Book?) = success(book)
}
