/*
 * Handles completion of a source load flow by clearing the load job, relaunching for pending
 * books, and possibly starting a cache sync.
 */
package app.main

import androidx.lifecycle.viewModelScope
import app.readaloud.SyncSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SourceLoadErrorHandler(private val viewModel: BookSourceViewModel) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable?) {
        viewModel.loadJob = null
        // Books still pending after completion start a new load
        if (viewModel.pendingBooks.isNotEmpty()) {
            // Resets loading state before launching PendingBooksLoadTask on the view model's
            // dispatcher.
            viewModel.cancelLoad()
            viewModel.setLoading(false)
            viewModel.loadJob = viewModel.viewModelScope.launch(viewModel.dispatcher, block = PendingBooksLoadTask(viewModel))
        }
        
        // Sync starts only after an error-free completion, when no sync job exists and sync is
        // disabled.
        if (error == null && (viewModel.cacheSyncJob == null && !SyncSettings.syncEnabled)) {
            viewModel.cacheSyncJob?.cancel()
            viewModel.cacheSyncJob = viewModel.viewModelScope.launch(viewModel.dispatcher, block = CacheSyncTask(viewModel))
        }
    }
}
