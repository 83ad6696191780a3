package torvomex.Ooc0o.cco0.data.entities

import reader.book.app.data.appDb

/** The part of a [BookSource] that lists show (read by BookSourceDao's flowExplore queries). */
data class BookSourcePart(
    var bookSourceUrl: String = "",
    var bookSourceName: String = "",
    var hasLoginUrl: Boolean = false,
) {
    /** The whole source, read from the database. */
    val bookSource: BookSource?
        get() = appDb.bookSourceDao.getBookSource(bookSourceUrl)
}
