package app.alert

import android.content.DialogInterface
import androidx.annotation.StringRes

/** What an alert's set-up block may fill in before the alert is shown. */
interface AlertBuilder {

    fun setTitle(title: CharSequence?)

    fun setMessage(message: CharSequence?)

    fun setMessage(@StringRes messageRes: Int)

    fun positiveButton(onClicked: ((DialogInterface) -> Unit)? = null)

    fun negativeButton(onClicked: ((DialogInterface) -> Unit)? = null)

    fun okButton(onClicked: ((DialogInterface) -> Unit)? = null)

    fun yesButton(onClicked: ((DialogInterface) -> Unit)? = null)

    fun noButton(onClicked: ((DialogInterface) -> Unit)? = null)

    /** Runs when the alert is cancelled (back key or a touch outside), not on a button. */
    fun onCancelled(handler: (DialogInterface) -> Unit)
}
