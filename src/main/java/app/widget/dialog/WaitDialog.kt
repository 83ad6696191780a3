/*
 * A plain dialog that inflates the wait layout when it is constructed. Outside taps do not dismiss
 * it, and setMessage replaces its message text.
 */
package app.widget.dialog

import android.app.Dialog
import android.content.Context
import com.talnodex.star.databinding.DialogWaitBinding

class WaitDialog(context: Context) : Dialog(context) {
    private val binding = DialogWaitBinding.inflate(layoutInflater)

    init {
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
    }

    fun setMessage(text: String) {
        binding.tvMsg.text = text
    }
}
