/*
 * Dialog callback that runs a ConfirmTask on the BookSourceActivity's view model.
 */
package app.ui2

import android.content.DialogInterface

class ConfirmDialogListener (private val activity: BookSourceActivity) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.viewModel.execute(ConfirmTask(activity))
    }
}
