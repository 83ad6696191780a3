/*
 * Shows the error's localized message as a toast, using the view model's context.
 */
package app.picker

import app.util.showToast
import kotlinx.coroutines.CoroutineScope

class ErrorMessageHandler(private val viewModel: FileSelectViewModel) {

    suspend fun invoke(scope: CoroutineScope, err: Throwable) {
        viewModel.requireContext().showToast(err.localizedMessage)
    }

}
