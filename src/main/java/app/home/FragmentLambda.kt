/*
 * A supplier that returns the same fragment it was given, on every call.
 */
package app.home

import androidx.fragment.app.Fragment

class FragmentLambda(private val fragment: Fragment):Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
