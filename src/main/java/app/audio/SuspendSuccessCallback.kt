/*
 * Lets an optional callback run as a suspend function; the scope and Unit arguments are ignored.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope

class SuspendSuccessCallback(private val success: (() -> Unit)?) : suspend (CoroutineScope, Unit) -> Unit {
    /**
     * A null callback does nothing.
     */
    override suspend fun invoke(scope: CoroutineScope, unit: Unit) {   success?.invoke()
    }
}
