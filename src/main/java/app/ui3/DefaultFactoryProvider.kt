/*
 * Picks the ViewModel factory for a fragment. It uses the lazily resolved owner's default factory
 * when the owner provides one, and otherwise falls back to the fragment's own default factory.
 */
package app.ui3

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(private val fragment: Fragment,
                             private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let {
            return it
        }
        return fragment.defaultViewModelProviderFactory
    }
}
