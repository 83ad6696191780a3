/*
 * Reloads the view model's current path whenever a toggle value arrives.
 */
package app.picker

import kotlinx.coroutines.CoroutineScope

class RefreshOnToggle(private val viewModel: FileSelectViewModel) {

    suspend fun invoke(scope: CoroutineScope, it: Boolean) {
        // The boolean itself is not read; true and false both trigger a reload.
        viewModel.loadFiles(viewModel.currentPath())
    }

}
