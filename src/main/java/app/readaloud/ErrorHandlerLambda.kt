/*
 * Runs as a Coroutine error callback, so with no context of its own it runs on the callback
 * context, the main thread by default.
 */
package app.readaloud

import AppHolder.AppContextHolder
import app.location.AppLog
import app.util.ToastUtils
import kotlinx.coroutines.CoroutineScope

/** A read-aloud start that failed: logged and shown. */
class ErrorHandlerLambda : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        AppLog.INSTANCE.record("朗读出错," + e.localizedMessage, e, true)
        ToastUtils.showToast(AppContextHolder.getAppContext(), e.localizedMessage)
    }
}
