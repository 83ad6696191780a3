/*
 * Launches the job as soon as it is built and lets callers attach callbacks afterwards by
 * chaining. This works because the body reads each callback slot only when it reaches it. In the
 * body the start callback runs first, then the block on its own context under an optional timeout,
 * then success. A timeout or any other failure goes to error, any other cancellation goes to
 * cancel, and the finally callback runs after each of these outcomes.
 */
package app.reader.core.help.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.CoroutineContext

/**
 * Runs [block] in [scope] on [context] and hands its outcome to the callbacks registered with
 * onStart/onSuccess/onError/onFinally/onCancel. A callback given no context of its own runs on
 * [executeContext] (the main thread by default).
 */
class Coroutine<T>(
    val scope: CoroutineScope,
    context: CoroutineContext = Dispatchers.IO,
    val startOption: CoroutineStart = CoroutineStart.DEFAULT,
    val executeContext: CoroutineContext = Dispatchers.Main,
    block: suspend CoroutineScope.() -> T
) {

    companion object {
        @JvmField
        val DEFAULT: CoroutineScope = MainScope()

        @JvmStatic
        fun <T> async(
            scope: CoroutineScope = DEFAULT,
            context: CoroutineContext = Dispatchers.IO,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            executeContext: CoroutineContext = Dispatchers.Main,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, start, executeContext, block)
    }

    /**
     * Pairs a callback with its context; a null context runs it in the job itself, on
     * executeContext.
     */
    private class Callback<V>(val context: CoroutineContext?, val block: suspend CoroutineScope.(V) -> Unit)

    private var start: Callback<Unit>? = null
    private var success: Callback<T>? = null
    private var error: Callback<Throwable>? = null
    private var finally: Callback<Unit>? = null
    private var cancel: Callback<Unit>? = null

    /** A limit for [block] in ms (0: none), set before the coroutine is first dispatched. */
    var timeout: Long = 0L

    /**
     * With the default start the body runs only when executeContext dispatches it, so callbacks
     * and timeout chained right after construction are in place when it reads them. A job
     * cancelled before that never runs its body, so no callback fires at all.
     */
    private val job: Job = scope.plus(executeContext).launch(start = startOption) {
        try {
            start?.let { dispatch(it, Unit) }
            // With a timeout of 3000 and a block taking 5 s, withTimeout throws
            // TimeoutCancellationException after 3 s and the error callback gets it.
            val value = if (timeout > 0) withTimeout(timeout) { withContext(context) { block() } }
            else withContext(context) { block() }
            success?.let { dispatch(it, value) }
        } catch (e: TimeoutCancellationException) {
            error?.let { dispatch(it, e) }
        } catch (e: CancellationException) {
            // NonCancellable lets the callback suspend or switch context inside the cancelled job;
            // without it the withContext call would throw at once.
            cancel?.let { withContext(kotlinx.coroutines.NonCancellable) { dispatch(it, Unit) } }
        } catch (e: Throwable) {
            error?.let { dispatch(it, e) }
        } finally {
            finally?.let { withContext(kotlinx.coroutines.NonCancellable) { dispatch(it, Unit) } }
        }
    }

    private suspend fun <V> CoroutineScope.dispatch(callback: Callback<V>, value: V) {
        val ctx = callback.context
        if (ctx == null) callback.block(this, value) else withContext(ctx) { callback.block(this, value) }
    }

    val isCancelled: Boolean get() = job.isCancelled
    val isActive: Boolean get() = job.isActive
    val isCompleted: Boolean get() = job.isCompleted

    fun onStart(context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit): Coroutine<T> =
        also { start = Callback(context) { block() } }

    /**
     * Each kind of callback has one slot, so a second onSuccess call replaces the first instead of
     * adding to it.
     */
    fun onSuccess(context: CoroutineContext? = null, block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> =
        also { success = Callback(context, block) }

    fun onError(context: CoroutineContext? = null, block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> =
        also { error = Callback(context, block) }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> = onError(null, block)

    fun onFinally(context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit): Coroutine<T> =
        also { finally = Callback(context) { block() } }

    fun onCancel(context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit): Coroutine<T> =
        also { cancel = Callback(context) { block() } }

    fun cancel(cause: CancellationException? = null) {
        job.cancel(cause)
    }

    /** Starts a coroutine built with [CoroutineStart.LAZY]. */
    fun start() {
        // On a job already started or finished this does nothing.
        job.start()
    }
}
