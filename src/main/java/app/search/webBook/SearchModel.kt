package app.search.webBook

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.SearchBook

/**
 * Runs a search over the sources of [callBack]'s scope, one source after another: each source's
 * books not found already (same name and author) are kept (searchBookDao) and added to the list so
 * far (ResultCollector), which goes to [callBack]. A source that fails is passed over; [close]
 * stops the search.
 */
class SearchModel(private val scope: CoroutineScope, val callBack: SearchListener) {

    private var job: Job? = null

    fun search(searchId: Long, key: String) {
        close()
        job = scope.launch(Dispatchers.IO) {
            callBack.onSearchStart()
            val books = ArrayList<SearchBook>()
            val collector = ResultCollector(books, 0)
            for (source in callBack.searchScope.getBookSources()) {
                ensureActive()
                val found = runCatching { WebBook.searchBookAwait(source, key) }.getOrNull()
                    ?.filter { book -> books.none { it.name == book.name && it.author == book.author } } ?: continue
                appDb.searchBookDao.insert(*found.toTypedArray())
                collector.emit(found)
                callBack.onSearchSuccess(ArrayList(books))
            }
            callBack.onSearchFinish(books.isEmpty())
        }
    }

    /** Stops the running search, if any. */
    fun close() {
        job?.cancel()
        job = null
    }
}
