/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException when it is not one.
 */
package app.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(private val ownerProducer: Function0<Any>): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
