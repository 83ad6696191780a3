/*
 * Re-emits a flow only while the lifecycle is at least minActiveState. Collection restarts each
 * time the lifecycle re-enters that state, and items are forwarded through a channel.
 */
package app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

fun <T> Flow<T>.flowWithLifecycleTable(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    table: String,
): Flow<T> = channelFlow {
    // repeatOnLifecycle cancels the inner collection when the lifecycle drops below the state. It
    // suspends until the lifecycle is destroyed, which then ends the channel flow.
    lifecycle.repeatOnLifecycle(minActiveState) {
        this@flowWithLifecycleTable.collect {
            send(it)
        }
    }
}

fun <T> Flow<T>.tableFlowWithLifecycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    table: String,
): Flow<T> = channelFlow {
    lifecycle.repeatOnLifecycle(minActiveState) {
        this@tableFlowWithLifecycle.collect {
            send(it)
        }
    }
}
