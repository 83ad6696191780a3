package app.explore.category

import app.util.ToastUtils
import kotlinx.coroutines.CoroutineScope

// Posts the failure's message to the view model's error LiveData.
suspend fun ExploreViewModel.ExploreErrorHandler2(coroutineScope: CoroutineScope, throwable: Throwable) {
    // postValue works off the main thread; only the latest pending value is delivered.
    errorLiveData.postValue(throwable.localizedMessage)
}

/** [ExploreErrorHandler2] of [viewModel], as a Coroutine's onError callback. */
fun ExploreErrorHandler2(viewModel: ExploreViewModel): suspend CoroutineScope.(Throwable) -> Unit =
    { viewModel.ExploreErrorHandler2(this, it) }
