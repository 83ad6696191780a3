package app.contracts

import reader.book.app.data.appDb

/** The groups of the sources that can search, each once, in their sources' order. */
class LoadGroupsJob {
    fun run(): List<String> = appDb.bookSourceDao.allEnabledSearch
        .flatMap { it.bookSourceGroup?.split(",").orEmpty() }.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
}
