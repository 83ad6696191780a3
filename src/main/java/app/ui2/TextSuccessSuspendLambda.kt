/*
 * Stores the received text in the view model's content, then passes it to success, using an empty
 * string when the text is null.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope

class TextSuccessSuspendLambda(
    private val viewModel: ContentEditDialog.ContentEditViewModel,
    private val success: (String) -> Unit,
) : suspend (CoroutineScope, String?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, text: String?) {
        viewModel.content = text
        success(text ?: "")
    }
}
