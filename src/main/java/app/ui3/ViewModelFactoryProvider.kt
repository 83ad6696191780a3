/*
 * Picks the ViewModel factory for a lazily resolved owner. It uses the owner's default factory
 * when the owner has one, and this fragment's default factory otherwise.
 */
package app.ui3

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerProducer = ownerDelegate.value
        // The owner is resolved here, on the first call, rather than when the provider is
        // constructed.
        return if (ownerProducer is HasDefaultViewModelProviderFactory)
            ownerProducer.defaultViewModelProviderFactory
        else
            thisViewModels.defaultViewModelProviderFactory
    }
}
