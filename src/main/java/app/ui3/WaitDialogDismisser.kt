/*
 * Closes the wait dialog first, then the sources dialog, allowing state loss so the dismissal does
 * not fail after state is saved.
 */
package app.ui3

import app.widget.dialog.WaitDialog

class WaitDialogDismisser(private val waitDialog: WaitDialog, private val dialog: SourcesDialog) :
    () -> Unit {
    override fun invoke() {
        waitDialog.dismiss()
        dialog.dismissAllowingStateLoss()
    }
}
