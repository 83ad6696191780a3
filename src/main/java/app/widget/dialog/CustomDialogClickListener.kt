/*
 * Handles clicks on the custom dialog's buttons. Each click first dismisses the dialog and then
 * passes the second checkbox's state to a callback, if one is set.
 */
package app.widget.dialog

import android.view.View
import com.talnodex.star.databinding.DialogCustomBinding

class CustomDialogClickListener(
    private val dialog: CustomDialog,
    private val binding: DialogCustomBinding,
    private val which: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        // Zero goes to the confirm callback. Any other value goes to the dismiss action, with true
        // as its first argument.
        when (which) {
            0 -> {
                dialog.dismiss()
                val cb = dialog.callback
                if (cb != null) {
                    cb.callback.invoke(binding.checkBox2.checked)
                }
            }

            else -> {
                dialog.dismiss()
                dialog.dismissCallback?.action?.invoke(true, binding.checkBox2.checked)
            }
        }
    }
}
