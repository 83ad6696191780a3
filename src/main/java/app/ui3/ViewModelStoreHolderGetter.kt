/*
 * Gives back the ViewModelStore of the lazily resolved owner; the Lazy resolves the owner once and
 * keeps it for every later call.
 */
package app.ui3

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreHolderGetter(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
