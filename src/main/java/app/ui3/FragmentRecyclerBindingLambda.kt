/*
 * Binds a DialogRecyclerViewBinding to a fragment's existing view and returns it as a plain
 * ViewBinding.
 */
package app.ui3

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talnodex.star.databinding.DialogRecyclerViewBinding

/**
 * lambda：从 Fragment 的 view 创建 DialogRecyclerViewBinding
 */
class FragmentRecyclerBindingLambda : (Fragment) -> ViewBinding {
    /**
     * requireView throws if the fragment has no view yet.
     */
    override fun invoke(fragment: Fragment): ViewBinding = DialogRecyclerViewBinding.bind(fragment.requireView())
}
