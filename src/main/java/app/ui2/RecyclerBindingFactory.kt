/*
 * Binds the dialog recycler-view layout to the fragment's existing root view; requireView throws
 * if the fragment has no view yet.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talnodex.star.databinding.DialogRecyclerViewBinding

class RecyclerBindingFactory() : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding =
        DialogRecyclerViewBinding.bind(fragment.requireView())


}
