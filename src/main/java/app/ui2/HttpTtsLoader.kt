/*
 * Streams every HTTP TTS record from the app database into a TtsCollector bound to
 * PopularTtsFragment, written as a two-argument suspend lambda taking a scope and a continuation.
 * invoke makes a fresh copy through create and starts its invokeSuspend state machine. The label
 * field tells that machine whether collection has already been launched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui2

import reader.book.app.data.appDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class HttpTtsLoader(
    private val viewModelFragment: PopularTtsFragment,
    completion: Continuation<Any?>? = null
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return HttpTtsLoader(viewModelFragment, completion as Continuation<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }

    fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Each start runs on its own instance, so the label state of one run never leaks into
        // another.
        return (create(scope, continuation) as HttpTtsLoader).invokeSuspend(Result.success(Unit))
    }

    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // conflate lets a slow collector skip intermediate emissions and receive only the
                // latest value.
                val flow = appDb.httpTTSDao.flowAll().conflate()
                val collector = TtsCollector(viewModelFragment)
                // The label is set before collection starts so that a later resume with the
                // outcome lands in branch 1 and not back in branch 0.
                label = 1
                // Passes COROUTINE_SUSPENDED up when collection suspends; otherwise collection has
                // already finished and the loader completes at once.
                if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                return Unit
            }
            1 -> {
                // Rethrows a failure delivered on resume; on success the loader simply completes.
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
