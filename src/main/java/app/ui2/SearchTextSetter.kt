package app.ui2

import OOGO.TaskRunnable

class SearchTextSetter(private val dialog: ContentEditDialog) : Function1<String, Unit> {
    override fun invoke(it: String) {
        dialog.binding.editText.setText(it)
        // The follow-up task is posted so it runs after the new text has been set.
        dialog.binding.editText.post(TaskRunnable(dialog, 11))
    }
}
