/*
 * Hands out the caller's own creation extras when a producer exists and yields a value, and
 * otherwise the activity's default view-model creation extras.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : (() -> CreationExtras) {

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val result = if (extrasProducer != null) {
            extrasProducer()
        } else {
            null
        }
        // The activity defaults also cover a producer that exists but returns null.
        return result ?: activity.defaultViewModelCreationExtras
    }

}
