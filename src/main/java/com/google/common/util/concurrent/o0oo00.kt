// Reaches kotlinx.coroutines internals (HandlerContext, LimitedDispatcher).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.common.util.concurrent

import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import android.webkit.WebView
import billingservice.ServiceListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.O0oOO0_2
import com.android.billingclient.api.oo0oOoOO0OooO
import com.android.billingclient.api.ooGo0
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import drawables.DrawableCallback
import drawlisteners.DrawListenerHolder
import failureaccess.FailureAccessFuture
import futureresults.FutureResults
import installation.InstallationHandler
import installevents.InstallationEvent
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.LimitedDispatcher
import purchases.PurchaseListener
import sequential.RunState
import sequential.SequentialExecutor
import threadcheck.MainThreadChecks
import threadguard.ThreadGuardState
import tostring.ToStringHelper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.logging.Level

/**
 * One runnable for many small tasks: [kind] selects the task, [payload] and [target] hold
 * the objects it works on.
 */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class o0oo00(
    @JvmField val kind: Int,
    @JvmField var payload: Any?, // task-specific item (future, runnable, billing client, script, ...)
    @JvmField val target: Any?   // task-specific receiver (callback, executor, listener, web view ref, ...)
) : Runnable {

    constructor(target: Any?, kind: Int, payload: Any?, marker: Boolean) : this(kind, payload, target)

    /**
     * Builds the worker for a SequentialExecutor: kind 2 with no running task yet, so run() drains
     * that executor's queue through drainQueue().
     */
    constructor(executor: SequentialExecutor?) : this(2, null, executor)

    /**
     * Kind 14 reaches the else branch of run(). The web view is held through a WeakReference, so a
     * pending script does not keep a discarded view alive.
     */
    constructor(webView: WebView, script: String?) : this(14, script, WeakReference(webView))

    override fun toString(): String = when (kind) {
        0 -> {
            // Renders as "<class>{<callback>}".
            ToStringHelper(o0oo00::class.java.simpleName, 14).also {
                // Links a second helper that holds the callback after the first helper's current
                // tail, then makes it the new tail.
                val h = ToStringHelper(13)
                (it.tail as ToStringHelper).tail = h
                it.tail = h
                h.value = target as FutureCallback<*>
            }.toString()
        }
        2 -> {
            // payload is non-null only while drainQueue() is running a task, so the text names
            // that task then and the executor's state otherwise.
            val running = payload as Runnable?
            if (running != null) "SequentialExecutorWorker{running=${running}}"
            else "SequentialExecutorWorker{state=${(target as SequentialExecutor).state}}"
        }
        else -> super.toString()
    }

    /**
     * Runs queued tasks one at a time until the queue is empty. Each poll happens under the
     * queue's lock, but each task runs outside it, so other threads can enqueue while a task
     * executes.
     */
    fun drainQueue() {
        val worker = target as SequentialExecutor
        var iterations = 0
        var wasInterrupted = false
        try {
            while (true) {
                synchronized(worker.queue) {
                    // Only on the first pass: if another worker already holds RUNNING, this one
                    // returns without running anything; otherwise it claims the executor and bumps
                    // runCount. iterations stays 1 afterwards, so the claim is never repeated.
                    if (iterations == 0) {
                        if (worker.state == RunState.RUNNING) return
                        worker.runCount++
                        worker.state = RunState.RUNNING
                        iterations = 1
                    }
                    // The IDLE state is set under the same lock as the failed poll, so an enqueuer
                    // holding the lock never sees RUNNING with no worker left to drain.
                    payload = worker.queue.poll() ?: run {
                        worker.state = RunState.IDLE
                        return
                    }
                }
                // Thread.interrupted() clears the flag before each task, so no task inherits an
                // earlier interrupt; the combined result is restored in the outer finally.
                wasInterrupted = wasInterrupted or Thread.interrupted()
                try {
                    (payload as Runnable).run()
                } catch (e: RuntimeException) {
                    // A RuntimeException is logged and the loop goes on with the next task; an
                    // Error is not caught here and escapes to run().
                    SequentialExecutor.logger.log(Level.SEVERE,
                        "Exception while executing runnable ${payload as Runnable}", e)
                } finally {
                    // Clearing payload makes toString() report the executor's state rather than a
                    // finished task.
                    payload = null
                }
            }
        } finally {
            if (wasInterrupted) Thread.currentThread().interrupt()
        }
    }

    override fun run() {
        when (kind) {
            0 -> { // Passes the outcome of a completed future to its callback.
                // Fast path: when the future's stored value is an Oo00 carrying a non-null
                // Ooo000OoO, that throwable goes straight to onFailure without calling getDone.
                val f = payload as Future<*>
                val cb = target as FutureCallback<Any?>
                if (f is FailureAccessFuture) {
                    val future = f as AbstractFuture<*>
                    val fv = if (future is OOGO_2) future.value else null
                    val cause = if (fv is Oo00) fv.Ooo000OoO else null
                    if (cause != null) { cb.onFailure(cause); return }
                }
                // Each catch returns, so onSuccess runs only when getDone returns normally. An
                // ExecutionException is unwrapped to its cause, and other throwables are passed
                // through unchanged.
                val result: Any? = try {
                    FutureResults.getDone(f)
                } catch (e: ExecutionException) { cb.onFailure(e.cause); return }
                catch (e: RuntimeException) { cb.onFailure(e); return }
                catch (e: Error) { cb.onFailure(e); return }
                cb.onSuccess(result)
            }
            1 -> { // First draw callback.
                val configState = HardwareConfigState.getInstance()
                MainThreadChecks.assertMainThread()
                // Must run on the main thread. The flag is set and the holder marked drawn before
                // the listener (the payload) is removed from the view's tree observer and pending
                // entries are dropped.
                configState.oooo0O00o0.set(true)
                val h = target as DrawListenerHolder
                h.state.drawn = true
                val runnable = payload as ViewTreeObserver.OnDrawListener
                h.view.viewTreeObserver.removeOnDrawListener(runnable)
                h.state.pending.clear()
            }
            2 -> { // SequentialExecutor worker
                try {
                    // If an Error escapes drainQueue(), state is reset to IDLE before rethrowing.
                    // Otherwise it would stay RUNNING, and every later worker would return at once
                    // without draining.
                    drainQueue()
                } catch (t: Error) {
                    val worker = target as SequentialExecutor
                    synchronized(worker.queue) { worker.state = RunState.IDLE }
                    throw t
                }
            }
            3 -> {
                InstallationHandler.handle(target as InstallationHandler, payload as InstallationEvent)
            }
            4 -> { // Logs the error result and reports it with an empty list.
                val client = payload as ooGo0
                val errorResult = O0oOO0_2.OoooO0OO00o
                // Kinds 4, 5 and 7 share this pattern: log one entry built from the shared error
                // result, then report that same result to the listener. Only the middle number and
                // the listener call differ.
                client.ooo0O0oOooO(oo0oOoOO0OooO.Ooo000OoO(24, 9, errorResult))
                (target as PurchaseListener).sendPurchasesUpdated(errorResult, zzai.zzk())
            }
            5 -> { // Logs the error result and reports it with an empty list.
                val client = payload as ooGo0
                val errorResult = O0oOO0_2.OoooO0OO00o
                client.ooo0O0oOooO(oo0oOoOO0OooO.Ooo000OoO(24, 7, errorResult))
                (target as PurchaseListener).sendPurchaseHistory(errorResult, ArrayList())
            }
            6 -> { // Hands the result to the broadcast listener, if one is set.
                val client = payload as ooGo0
                val purchaseResult = target as BillingResult
                (client.oooo0O00o0.Oo00 as PurchaseListener?)?.handlePurchaseResult(purchaseResult, null)
                    ?: zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager")
            }
            7 -> { // Logs the error result and reports it to the listener.
                val client = payload as ooGo0
                val errorResult = O0oOO0_2.OoooO0OO00o
                client.ooo0O0oOooO(oo0oOoOO0OooO.Ooo000OoO(24, 3, errorResult))
                (target as ServiceListener).onServiceDisconnected(errorResult)
            }
            8 -> { // Cancels a task that is still running and runs the fallback.
                val f = payload as Future<*>
                // A future that has already completed or been cancelled is left alone. Otherwise
                // cancel(true) may interrupt its thread, and the optional fallback runnable
                // (target) runs.
                if (!f.isDone && !f.isCancelled) {
                    f.cancel(true)
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!")
                    (target as Runnable?)?.run()
                }
            }
            9 -> { // Resumes the continuation on the given dispatcher without dispatching.
                val dispatcher = payload as CoroutineDispatcher
                val cont = target as CancellableContinuation<Unit>
                // with(cont) puts the continuation in scope so its member extension
                // resumeUndispatched can be called on the dispatcher.
                with(cont) { dispatcher.resumeUndispatched(Unit) }
            }
            10 -> { // Resumes the continuation on the handler dispatcher without dispatching.
                val handlerContext = target as HandlerContext
                val cont = payload as CancellableContinuation<Unit>
                // Unlike kind 9, the roles are swapped here: target is the handler context and
                // payload is the continuation.
                with(cont) { handlerContext.resumeUndispatched(Unit) }
            }
            11 -> { // Runs queued tasks, yielding to the dispatcher after 16 for fairness.
                var counter = 0
                while (true) {
                    try {
                        (payload as Runnable).run()
                    } catch (e: Throwable) {
                        // A failing task is reported to the coroutine exception handler and does
                        // not stop the loop.
                        handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext, e)
                    }
                    val limitedDispatcher = target as LimitedDispatcher
                    // null means no task is left, so the loop ends.
                    val next = limitedDispatcher.obtainTaskOrDeallocateWorker() ?: break
                    payload = next
                    counter++
                    if (counter >= 16 && limitedDispatcher.dispatcher.isDispatchNeeded(limitedDispatcher)) {
                        limitedDispatcher.dispatcher.dispatch(limitedDispatcher, this)
                        return
                    }
                }
            }
            12 -> {
                val callback = target as DrawableCallback
                callback.invalidateDrawable(payload as Drawable)
            }
            13 -> { // Runs the task, optionally forbidding network access on this thread.
                val settings = target as ThreadGuardState
                // The policy makes any network access on this thread kill the process. It stays
                // set on the thread after the task ends.
                if (settings.strictMode) {
                    android.os.StrictMode.setThreadPolicy(
                        android.os.StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build())
                }
                try {
                    (payload as Runnable).run()
                } catch (e: Throwable) {
                    // Any throwable from the task is reported and not rethrown.
                    settings.reporter.report(e)
                }
            }
            else -> { // Evaluates the script in the web view if it is still alive.
                // If the view has already been collected, get() returns null and the script is
                // skipped.
                val webView = (target as WeakReference<*>).get() as WebView?
                webView?.loadUrl("javascript:" + payload as String)
            }
        }
    }
}
