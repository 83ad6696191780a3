/*
 * Posts a page of search results to the view model's LiveData, inserts them into the search book
 * table, and then advances the page counter for the next request.
 */
package app.explore.category

import kotlinx.coroutines.CoroutineScope
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.SearchBook

/**
 * Saves explore books to database.
 */
class ExploreBooksSaver(private val viewModel: ExploreViewModel) : suspend (CoroutineScope, List<SearchBook>) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, books: List<SearchBook>) {
        viewModel.resultLiveData.postValue(books)
        appDb.searchBookDao.insert(*books.toTypedArray())
        viewModel.page++
    }
}
