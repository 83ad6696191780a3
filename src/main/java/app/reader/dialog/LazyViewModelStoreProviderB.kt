/*
 * Gets the owner lazily on the first call and reuses that same owner's ViewModelStore afterward.
 */
package app.reader.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelStoreProviderB(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
