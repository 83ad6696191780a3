/*
 * Provides CreationExtras for view model creation, preferring the caller's producer and falling
 * back to the activity's defaults.
 */
package app.main

class ViewModelExtrasProducer(private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?, private val activity: androidx.activity.ComponentActivity) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        val factory = extrasProducer
        // A missing producer, or one that returns null, falls back to the activity's default
        // extras.
        if (factory != null) {
            val result = factory.invoke()
            if (result != null) return result
        }
        return activity.defaultViewModelCreationExtras
    }
}
