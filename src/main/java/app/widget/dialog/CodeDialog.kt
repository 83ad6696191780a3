package app.widget.dialog

import android.os.Bundle
import android.view.View
import com.bumptech.glide.AppHelpers
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogCodeViewBinding
import fh.sx.BaseDialogFragment

/**
 * A dialog that edits a piece of code; its toolbar's save (ads.TaskDispatcher kind 8) hands the text, with the
 * argument `requestId`, to the parent fragment or else the activity when it is a [TextInputListener].
 */
class CodeDialog : BaseDialogFragment(R.layout.dialog_code_view, false) {

    private val viewBinding by AppHelpers.fragmentViewBinding(this, CodeViewBinderFactory())
    val binding get() = viewBinding as DialogCodeViewBinding

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
    }
}
