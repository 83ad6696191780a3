/*
 * Starts an explore request for the view model's selected source, this URL and the view model's
 * current page. Results go to ExploreBooksSaver on the IO dispatcher, and errors go to
 * ExploreErrorHandler2. Nothing runs when no source is selected.
 */
package app.explore.category

import androidx.lifecycle.viewModelScope
import app.search.webBook.WebBook
import kotlinx.coroutines.Dispatchers

class ExploreFetchCoroutine(private val viewModel: ExploreViewModel, private val exploreUrl: String) {
    suspend operator fun invoke() {
        viewModel.selectedSource?.let { bookSource ->
            WebBook.exploreBook(viewModel.viewModelScope, bookSource, exploreUrl, viewModel.page).apply {
                timeout = 30000L
                onSuccess(Dispatchers.IO, ExploreBooksSaver(viewModel))
            }.onError(ExploreErrorHandler2(viewModel))
        }
    }
}
