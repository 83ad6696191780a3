/*
 * Creates the fragment's inner Adapter; requireContext throws if the fragment is detached.
 */
package app.ui2

class AdapterFactory2(private val fragment: ItemListFragment) : () -> ItemListFragment.Adapter {
    override fun invoke(): ItemListFragment.Adapter {
        return fragment.Adapter(fragment.requireContext())
    }
}
