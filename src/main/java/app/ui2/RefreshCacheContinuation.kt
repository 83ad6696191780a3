/*
 * Keeps the suspended state of BookSourceViewModel.refreshCache and, on resume, calls that static
 * helper again with the view model, null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RefreshCacheContinuation(
    private val viewModel: BookSourceViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    internal var spill0: Any? = null
    internal var spill1: Any? = null
    internal var flag0: Boolean = false
    internal var result: Any? = null
    internal var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Keeps the low bits and sets the sign bit: label 2 becomes Int.MIN_VALUE or 2, which is
        // -2147483646.
        label = label or Int.MIN_VALUE
        return BookSourceViewModel.refreshCache(viewModel, null, this)
    }
}
