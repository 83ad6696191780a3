/*
 * When invoked, it posts false to the dialog view model's loading value, which ends the loading
 * state from any thread.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope

/**
 * lambda：重置 loading 标志为 false
 */
class ResetLoadingLambda(private val viewModel: BookDetailDialog.ViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.postValue(false)
    }
}
