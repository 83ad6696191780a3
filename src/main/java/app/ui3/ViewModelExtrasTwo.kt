/*
 * Returns CreationExtras from the producer when one is given, otherwise the owner's default
 * extras, falling back to CreationExtras.Empty.
 */
package app.ui3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 与 ViewModelExtrasOne 相同逻辑的 lambda
 */
class ViewModelExtrasTwo(private val extrasProducer: (() -> CreationExtras)?, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    /**
     * ownerLazy is resolved only when extrasProducer is null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
