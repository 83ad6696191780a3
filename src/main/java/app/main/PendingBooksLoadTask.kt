package app.main

import kotlinx.coroutines.CoroutineScope

/** The shelf update job ([BookSourceViewModel.loadJob]): runs the update flow of FlowCollectLoop. */
class PendingBooksLoadTask(private val viewModel: BookSourceViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(FlowCollectLoop(viewModel)) { scope.invoke() }
    }
}
