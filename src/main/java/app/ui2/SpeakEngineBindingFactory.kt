/*
 * Binds FragmentSpeankEngineBinding to the fragment's existing root view; requireView throws if
 * the view is not yet created.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talnodex.star.databinding.FragmentSpeankEngineBinding

class SpeakEngineBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentSpeankEngineBinding.bind(fragment.requireView())
    }
}
