/*
 * Calls the given producer and casts its result to a ViewModelStoreOwner, throwing
 * ClassCastException if the result is not one.
 */
package app.ui3

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
