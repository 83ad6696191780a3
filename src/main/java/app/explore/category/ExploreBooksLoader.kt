package app.explore.category

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import torvomex.Ooc0o.cco0.data.entities.SearchBook

/**
 * Loads explore books in the background and appends them to the result list.
 */
class ExploreBooksLoader(private val fragment: ExploreMineFragment, private val books: List<SearchBook>){
    /**
     * The collection is started in the given scope before the list is read, so the two overlap.
     */
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val deferred = scope.async {
            SearchBookCleanupCoroutine(books)()
        }
        // The target list is taken before waiting for the result.
        val items = fragment.resultAdapter.data
        // Returns addAll's result, so false means the list was left unchanged.
        return items.addAll(deferred.await())
    }
}
