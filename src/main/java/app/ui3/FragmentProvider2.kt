/*
 * A lambda that returns the same fragment it was built with on every call.
 */
package app.ui3

import androidx.fragment.app.Fragment

class FragmentProvider2(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
