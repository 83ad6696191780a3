/*
 * Returns the same fragment instance on every call, never a new one.
 */
package app.picker

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment

}
