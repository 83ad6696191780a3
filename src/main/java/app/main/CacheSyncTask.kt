package app.main

import kotlinx.coroutines.CoroutineScope

/** The chapter download job ([BookSourceViewModel.cacheSyncJob]): runs CacheSyncLoop. */
class CacheSyncTask(private val viewModel: BookSourceViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(CacheSyncLoop(viewModel)) { scope.invoke() }
    }
}
