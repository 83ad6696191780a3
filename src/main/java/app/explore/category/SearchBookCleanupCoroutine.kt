/*
 * Passes each search book's name, author and non-empty intro through
 * LocaleUtils.toTraditionalIfNeeded. It changes the book objects in place and returns the same
 * list.
 */
package app.explore.category

import torvomex.Ooc0o.cco0.data.entities.SearchBook
import app.util.LocaleUtils

class SearchBookCleanupCoroutine(val books: List<SearchBook>) {
    suspend operator fun invoke(): List<SearchBook> {
        books.forEach {
            it.name = LocaleUtils.toTraditionalIfNeeded(it.name)
            it.author = LocaleUtils.toTraditionalIfNeeded(it.author)
            // Null or empty intros are left as they are.
            if (!it.intro.isNullOrEmpty()) {
                it.intro = LocaleUtils.toTraditionalIfNeeded("${it.intro}")
            }
        }
        return books
    }
}
