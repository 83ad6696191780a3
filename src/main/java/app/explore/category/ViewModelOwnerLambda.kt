/*
 * Casts whatever the producer returns to ViewModelStoreOwner and throws ClassCastException if it
 * is not one.
 */
package app.explore.category

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelOwnerLambda(private val ownerProducer: Function0<kotlin.Any?>) :
    Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
