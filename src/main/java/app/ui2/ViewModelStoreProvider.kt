/*
 * Returns the owner's ViewModelStore. Reading ownerDelegate.value creates the lazy owner if it
 * does not exist yet.
 */
package app.ui2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
