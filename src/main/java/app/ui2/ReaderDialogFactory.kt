package app.ui2

import dialogs.ReaderDialog

/**
 * Each call builds a new ReaderDialog for this activity.
 */
class ReaderDialogFactory(private val activity: BookSourceActivity) : Function0<ReaderDialog> {
    override fun invoke(): ReaderDialog {
        val dialog = ReaderDialog(activity)
        return dialog
    }
}
