/*
 * Gives the ViewModelStore of a lazily resolved owner; the first read of the lazy value creates
 * that owner.
 */
package app.ui3

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
