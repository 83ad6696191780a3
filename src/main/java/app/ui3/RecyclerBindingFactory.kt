/*
 * Binds the recycler dialog layout to the fragment's existing view instead of inflating a new one.
 */
package app.ui3

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talnodex.star.databinding.DialogRecyclerViewBinding

/** 从视图绑定 `DialogRecyclerViewBinding` */
class RecyclerBindingFactory : (Fragment) -> ViewBinding {
    /**
     * requireView throws while the fragment has no view, so call this only once the view exists.
     */
    override fun invoke(fragment: Fragment): ViewBinding =
        DialogRecyclerViewBinding.bind(fragment.requireView())
}
