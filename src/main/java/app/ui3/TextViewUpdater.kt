/*
 * Hides the dialog's loading spinner and shows the given message in the message view. A null
 * message leaves the view empty but still visible.
 */
package app.ui3

import tellaLio.ViewUtils

class TextViewUpdater(private val fragment: SourcesDialog) : (String?) -> Unit {
    override fun invoke(message: String?) {
        val binding = fragment.binding
        binding.rotateLoading.hide()
        val messageView = binding.tvMsg
        messageView.text = message
        ViewUtils.visible(messageView)
    }
}
