/*
 * Each call returns the same Fragment that was given at construction.
 */
package app.ui3

import androidx.fragment.app.Fragment

/**
 * lambda：简单返回持有的 Fragment owner
 */
class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
