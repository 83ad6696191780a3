package app.contracts

import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.BookSource

/** The sources that can search, in their order. */
class LoadSourcesJob {
    fun run(): List<BookSource> = appDb.bookSourceDao.allEnabledSearch
}
