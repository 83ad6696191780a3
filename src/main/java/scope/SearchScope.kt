package scope

import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.BookSource

/**
 * Where a search looks, as the scope dialog writes it: "" for all enabled sources, "name::url" for
 * one source, else the names of source groups separated by commas.
 */
class SearchScope(var scope: String) {

    /** The enabled sources that can search within this scope, in their order. */
    fun getBookSources(): List<BookSource> {
        val all = appDb.bookSourceDao.allEnabledSearch
        return when {
            scope.isEmpty() -> all
            scope.contains("::") -> all.filter { it.bookSourceUrl == scope.substringAfter("::") }
            else -> {
                val groups = scope.split(",").map { it.trim() }
                all.filter { source -> source.bookSourceGroup?.split(",")?.any { it.trim() in groups } == true }
            }
        }
    }
}
