/*
 * Handles a failure while saving an image, written as a three-argument suspend lambda taking a
 * scope, the throwable and a continuation. invoke builds a new handler, parks the throwable in
 * spill0 and runs its only state at once, so nothing suspends. That state passes a fixed error
 * prefix and the throwable's localized message to two helpers. One also gets the AppLog instance
 * and the throwable; the other gets the view model's context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui2

import app.location.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SaveImageErrorHandler(
    private val viewModel: BookSourceViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return invoke(
            p1 as CoroutineScope,
            p2 as Throwable,
            p3 as Continuation<Unit>?
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(scope: CoroutineScope, error: Throwable, continuation: Continuation<Unit>?): Any? {
        val handler = SaveImageErrorHandler(viewModel, continuation as Continuation<Any?>?)
        handler.spill0 = error
        return handler.invokeSuspend(Result.success(Unit))
    }

    private var spill0: Any? = null
    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // The error comes back out of spill0, where invoke stored it before starting this
                // state.
                val error = spill0 as Throwable
                val appLog = AppLog.INSTANCE
                androidx.datastore.preferences.protobuf.Ooo000OoO.oooo00O0oo0(
                    "保存图片出错\n", error.localizedMessage, appLog, error, 4
                )
                androidx.datastore.preferences.protobuf.Ooo000OoO.o0O00o0(
                    viewModel.context, "保存图片出错\n", error.localizedMessage
                )
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
