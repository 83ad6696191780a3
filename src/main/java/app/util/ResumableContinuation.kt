/*
 * Continuation that, when resumed, stores the Result, sets the label's sign bit by or-ing
 * Integer.MIN_VALUE, and calls HomeHeaderHolder.load again with itself as the continuation
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes HomeHeaderHolder.load after suspension
class ResumableContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return HomeHeaderHolder.load(0, null, this)
    }
}
