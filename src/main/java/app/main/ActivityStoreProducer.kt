/*
 * Supplies the wrapped activity's ViewModelStore whenever invoked, acting as a store-producer
 * function.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
