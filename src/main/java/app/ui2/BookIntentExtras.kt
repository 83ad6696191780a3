/*
 * Copies the book's name and author into an intent as the "name" and "author" extras.
 */
package app.ui2

import android.content.Intent
import torvomex.Ooc0o.cco0.data.entities.Book

class BookIntentExtras(private val book: Book) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("name", book.name)
        intent.putExtra("author", book.author)
    }
}
