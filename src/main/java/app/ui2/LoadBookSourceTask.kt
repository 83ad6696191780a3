/*
 * Looks up the book source for the currently open book and stores it in AppConfig, written as a
 * two-argument suspend lambda taking a scope and a continuation. invoke creates a fresh instance
 * and runs its single state directly. Nothing in that state suspends, so the label stays 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui2

import reader.book.app.data.appDb
import kotlinx.coroutines.CoroutineScope
import app.cache.AppConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class LoadBookSourceTask(completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadBookSourceTask(completion as Continuation<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }

    fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as LoadBookSourceTask).invokeSuspend(Result.success(Unit))
    }

    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // When AppConfig.book is null, nothing is changed and let yields null, so the task
                // completes with null instead of Unit. Otherwise whatever the DAO returns for
                // book.origin replaces AppConfig.bookSource.
                return AppConfig.book?.let { book ->
                    AppConfig.bookSource = appDb.bookSourceDao.getBookSource(book.origin)
                    Unit
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
