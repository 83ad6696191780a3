package fh.sx

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * Dialog built from [layoutId]; subclasses set up their views in [onFragmentCreated]. With
 * [adaptationSoftKeyboard] the window resizes for the soft keyboard.
 */
abstract class BaseDialogFragment(
    @LayoutRes layoutId: Int,
    private val adaptationSoftKeyboard: Boolean = false
) : DialogFragment(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    override fun onStart() {
        super.onStart()
        if (adaptationSoftKeyboard) {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }
}
