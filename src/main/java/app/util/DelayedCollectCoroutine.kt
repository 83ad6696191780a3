/*
 * Runs a block and hands its result to the continuation unless the continuation has already
 * completed. A sibling delay keeps the enclosing scope open, so this call returns no sooner than
 * delayMillis, even though the result is delivered as soon as the block finishes.
 */
package app.util

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun delayedCollectBlock(
    block: suspend CoroutineScope.() -> Any?,
    cout: CancellableContinuation<Any?>,
    delayMillis: Long
) {
    coroutineScope {
        launch {
            delay(delayMillis)
        }
        val result = block()
        if (cout.isCompleted) {
            return@coroutineScope
        }
        cout.resumeWith(
            kotlin.Result.success(result)
        )
    }
}
