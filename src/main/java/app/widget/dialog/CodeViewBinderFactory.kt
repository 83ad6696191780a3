/*
 * Binds a fragment's already-created root view to the code-view dialog binding; requireView throws
 * if no view exists yet.
 */
package app.widget.dialog

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talnodex.star.databinding.DialogCodeViewBinding

class CodeViewBinderFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = DialogCodeViewBinding.bind(fragment.requireView())
}
