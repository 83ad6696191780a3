/*
 * Wraps a plain block as a suspending coroutine step that runs the block and ignores the scope.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope

class FinallyRunner(private val finallyBlock: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finallyBlock()
    }
}
