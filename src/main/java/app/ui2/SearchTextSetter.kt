/*
 * Fills the dialog's content view with the given text, then posts a TaskRunnable to run later on
 * the UI thread.
 */
package app.ui2

import OOGO.TaskRunnable

class SearchTextSetter(private val dialog: ContentEditDialog) : Function1<String, Unit> {
    override fun invoke(it: String) {
        dialog.binding.contentView.setText(it)
        dialog.binding.contentView.post(TaskRunnable(dialog, 11))
    }
}
