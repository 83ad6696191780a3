/*
 * Returns the fragment it was built with on every call.
 */
package app.prilatro

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
