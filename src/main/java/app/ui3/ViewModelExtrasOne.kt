/*
 * Supplies CreationExtras for creating a ViewModel: the producer's result if a producer exists,
 * else the owner's default extras if it has a default factory, else CreationExtras.Empty.
 */
package app.ui3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * lambda：优先返回 extrasProducer 提供的 CreationExtras
 * 若未提供则取 owner（HasDefaultViewModelProviderFactory）的 defaultViewModelCreationExtras，否则返回 CreationExtras.Empty
 */
class ViewModelExtrasOne(private val extrasProducer: (() -> CreationExtras)?, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    /**
     * The producer returns a non-null value, so ownerLazy is resolved only when extrasProducer is
     * null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
