/*
 * Chooses the ViewModelProvider.Factory for a lazily created view model, resolving the store owner
 * only when the factory is requested.
 */
package app.explore.category

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class DefaultViewModelFactoryLambda(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<@JvmSuppressWildcards ViewModelStoreOwner>
) : Function0<@JvmSuppressWildcards ViewModelProvider.Factory> {

    // Prefers the owner's default factory and falls back to the fragment's own.
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner? = this.ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory fails the safe cast,
        // so the fragment's own default factory is returned instead.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: this.thisViewModels.defaultViewModelProviderFactory
    }
}
