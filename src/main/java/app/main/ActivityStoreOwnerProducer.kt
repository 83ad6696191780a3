/*
 * Returns the wrapped activity's own ViewModelStore on each call, for use as a store producer.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreOwnerProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
