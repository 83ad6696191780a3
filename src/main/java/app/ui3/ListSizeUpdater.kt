/*
 * Publishes the view model's current book count to countLiveData; postValue lets this run off the
 * main thread.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope

class ListSizeUpdater(private val viewModel: BookListViewModel) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, unit: Unit) {
        viewModel.countLiveData.postValue(viewModel.books.size)
    }
}
