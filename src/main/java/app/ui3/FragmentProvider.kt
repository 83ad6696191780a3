/*
 * Returns the same fragment, given at construction, on every call.
 */
package app.ui3

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
