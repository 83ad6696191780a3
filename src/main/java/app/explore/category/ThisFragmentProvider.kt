package app.explore.category

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment as owner for its view models.
 */
class ThisFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    @Override
    override fun invoke(): Fragment {
        // Always returns the same instance passed in at construction.
        return fragment
    }
}
