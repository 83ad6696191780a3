/*
 * Returns the same fragment it was built with on every call, for use as a supplier.
 */
package app.ui3

import androidx.fragment.app.Fragment

class FragmentProvider3(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
