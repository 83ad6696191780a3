/*
 * Suspendable callable that ignores the scope it is given, does nothing and returns Unit.
 */
package app.explore.category

import kotlinx.coroutines.CoroutineScope

class NoOpExploreCoroutine {
    suspend operator fun invoke(executeContext: CoroutineScope) = Unit
}
