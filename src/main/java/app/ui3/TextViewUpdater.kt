package app.ui3

import tellaLio.ViewUtils

class TextViewUpdater(private val fragment: ImportFragment2) : (String?) -> Unit {
    override fun invoke(message: String?) {
        val binding = fragment.binding()
        // Hides the loading view first; a null message leaves the view empty.
        binding.loadingView.hide()
        val messageView = binding.messageView
        messageView.text = message
        ViewUtils.visible(messageView)
    }
}
