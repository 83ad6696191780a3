/*
 * Suspending callback that ignores its set and increments the shared counter on each call.
 */
package app.util

import kotlin.jvm.internal.Ref

class CounterUpdater(private val update: Ref.IntRef) : suspend (Set<String>) -> Unit {
    override suspend operator fun invoke(cats: Set<String>) {
        update.element++
    }
}
