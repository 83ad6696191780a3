/*
 * Gates a source flow on both a lifecycle state and Room invalidations of one table. A tracker
 * coroutine counts table changes. While the lifecycle is at least minActiveState, each source
 * value is held until at least one change has been counted, then sent.
 */
package app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.room.invalidationTrackerFlow
import reader.book.app.data.appDb
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.produceIn

fun <T> Flow<T>.flowWithLifecycleAndDatabaseChangeFirst(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    table: String,
): Flow<T> = channelFlow {
    // Shared between the tracker and the collector: the tracker increments it on each
    // invalidation, and the collector resets it to 0 after each send.
    var updateCounter = 0
    val stateReached = lifecycle.currentState.isAtLeast(minActiveState)
    // If the state is already reached, emitInitialState fires once at start, so the counter is 1
    // and the first collected value goes out immediately.
    val dbUpdateChannel = appDb
        .invalidationTrackerFlow(
            table,
            emitInitialState = stateReached
        )
        .buffer(Channel.CONFLATED)
        .onEach {
            updateCounter++
        }.produceIn(this)
    // Otherwise the source's first value is sent right away, and later values wait for a change.
    if (!stateReached) {
        // 未满足指定状态时，先发出source的第一个值
        send(this@flowWithLifecycleAndDatabaseChangeFirst.first())
    }
    lifecycle.repeatOnLifecycle(minActiveState) {
        this@flowWithLifecycleAndDatabaseChangeFirst.collect { value ->
            // 等到数据库发生变更后再发出新值
            while (updateCounter == 0) {
                dbUpdateChannel.receive()
            }
            updateCounter = 0
            this@channelFlow.send(value)
        }
    }
    // repeatOnLifecycle returns only once the lifecycle is destroyed, so this then ends the flow.
    close()
}
