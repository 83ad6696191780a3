/*
 * Forwards every AlertBuilder call to one AppCompat builder kept for the object's life. Each
 * button setter wraps the optional callback so that it receives only the dialog, and show builds
 * and displays the result.
 */
package app.alert

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** [AlertBuilder] over AppCompat's AlertDialog.Builder. */
class AlertDialogBuilder(val context: Context) : AlertBuilder {

    val builder = AlertDialog.Builder(context)

    override fun setTitle(title: CharSequence?) {
        builder.setTitle(title)
    }

    override fun setMessage(message: CharSequence?) {
        builder.setMessage(message)
    }

    override fun setMessage(messageRes: Int) {
        builder.setMessage(messageRes)
    }

    override fun positiveButton(onClicked: ((DialogInterface) -> Unit)?) {
        // positiveButton, okButton and yesButton all fill the builder's single positive slot, so
        // the last call decides the label and the action; a null callback still shows the button,
        // which only closes the dialog.
        builder.setPositiveButton(android.R.string.ok) { dialog, _ -> onClicked?.invoke(dialog) }
    }

    override fun negativeButton(onClicked: ((DialogInterface) -> Unit)?) {
        // negativeButton and noButton share the negative slot in the same way.
        builder.setNegativeButton(android.R.string.cancel) { dialog, _ -> onClicked?.invoke(dialog) }
    }

    override fun okButton(onClicked: ((DialogInterface) -> Unit)?) = positiveButton(onClicked)

    override fun yesButton(onClicked: ((DialogInterface) -> Unit)?) {
        builder.setPositiveButton(android.R.string.yes) { dialog, _ -> onClicked?.invoke(dialog) }
    }

    override fun noButton(onClicked: ((DialogInterface) -> Unit)?) {
        builder.setNegativeButton(android.R.string.no) { dialog, _ -> onClicked?.invoke(dialog) }
    }

    override fun onCancelled(handler: (DialogInterface) -> Unit) {
        // Fires only on cancel, not when a button dismisses the dialog.
        builder.setOnCancelListener(handler)
    }

    fun show(): AlertDialog = builder.show()
}
