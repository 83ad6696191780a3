/*
 * Supplies a ViewModelStore by reading the lazily resolved owner's viewModelStore each time it is
 * invoked.
 */
package app.explore.category

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
