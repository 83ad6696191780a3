/*
 * Produces the CreationExtras for a lazily created view model, trying an optional producer first
 * and the lazily resolved store owner second.
 */
package app.explore.category

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class CreationExtrasLambda(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<@JvmSuppressWildcards ViewModelStoreOwner>
) : Function0<@JvmSuppressWildcards CreationExtras> {
    
    // Uses the producer's extras if any, else the owner's defaults, else empty extras.
    override fun invoke(): CreationExtras {
        this.extrasProducer.let { function ->
            if (function != null) {
                // A producer that returns null counts as no producer, so control still falls
                // through to the owner.
                val extras = function.invoke()
                if (extras != null) {
                    return extras
                }
            }
        }
        // Reading the lazy value here resolves the owner only when extras are needed; an owner
        // without default-factory support gives CreationExtras.Empty.
        val owner: ViewModelStoreOwner? = this.ownerDelegate.value
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else null)
            ?: CreationExtras.Empty
    }
}
