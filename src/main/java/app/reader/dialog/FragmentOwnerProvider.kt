/*
 * Returns the same fragment instance on every call, for callers that need a fragment supplier.
 */
package app.reader.dialog

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
