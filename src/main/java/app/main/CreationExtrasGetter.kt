/*
 * Supplies creation extras from the optional producer, falling back to the activity's default
 * view-model creation extras when there is no producer or it returns null.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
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
        return result ?: activity.defaultViewModelCreationExtras
    }

}
