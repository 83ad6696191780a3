/*
 * Shows a fixed format-error toast through the view model's context, whatever the throwable says.
 */
package app.prilatro

import app.util.showToast
import kotlinx.coroutines.CoroutineScope

class FormatErrorHandler(
    private val viewModel: PrilaTroEditDialog.PrilaTroEditViewModel
) {

    suspend fun invoke(scope: CoroutineScope, err: Throwable) {
        viewModel.requireContext().showToast("格式不对")
    }

}
