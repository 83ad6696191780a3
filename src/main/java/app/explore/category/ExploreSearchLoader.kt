/*
 * Picks a book-source explore flow from the search key: all sources, a "group:" name, or a text
 * filter. It collects the flow into the fragment's list and routes errors to ExploreErrorHandler.
 */
package app.explore.category

import reader.book.app.data.appDb
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch

internal suspend fun ExploreMineFragment.loadSearchResults(searchKey: String?, showDialog: Boolean) {
    val searchKey2 = searchKey
    val flowExplore = if (searchKey2 == null || searchKey2.isBlank()) {
        appDb.bookSourceDao.flowExplore()
    } else if (searchKey2.contains("group:")) {
        val groupName = searchKey2.substringAfter("group:")
        if (groupName == allLabel) appDb.bookSourceDao.flowExplore()
        else appDb.bookSourceDao.flowGroupExplore(groupName)
    } else {
        appDb.bookSourceDao.flowExplore(searchKey2)
    }
    val flow = flowExplore.catch { ExploreErrorHandler(this@loadSearchResults)(this, it) }
            .buffer(-1)
    flow.collect(ExploreListCollector(this, showDialog))
}
