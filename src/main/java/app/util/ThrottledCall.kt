/*
 * Throttles a computation behind a cached value. On each call, getOrCompute uses call spacing and
 * value age to decide whether to recompute now, return the cache, or post a delayed runnable on
 * the shared main-thread handler. The scheduled flag stops it from posting again while a post is
 * pending.
 */
package app.util

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Caches the value of [computation]. The value is recomputed when calls are further apart than
 * [interval], or when it is older than [maxAge] (if [maxAge] is not -1).
 */
open class ThrottledCall(
    val interval: Long,
    var maxAge: Long,
    private val refreshOnAccess: Boolean,
    val useDelay: Boolean,
    val computation: () -> Any?
) {
    private val delayedRunnable = TaskRunnable(this, 2)

    var cachedValue: Any? = null
    var scheduled = false
    var lastComputeTime = 0L
    var lastCallTime = -1L

    constructor(computation: () -> Any?) : this(0, -1, false, true, computation)

    init {
        // With a timeout, maxAge is raised to at least interval, so interval 500 with maxAge 200
        // becomes maxAge 500.
        maxAge = if (hasTimeout()) maxOf(maxAge, interval) else maxAge
    }

    fun isStale(currentTime: Long): Boolean {
        val timeSinceLastCall = currentTime - lastCallTime
        val timeSinceLastCompute = currentTime - lastComputeTime

        // The value is stale on the first call, after a gap of at least interval, when uptime
        // appears to run backwards, or when it is older than maxAge.
        return lastCallTime == -1L ||
               timeSinceLastCall >= interval ||
               timeSinceLastCall < 0 ||
               (hasTimeout() && timeSinceLastCompute >= maxAge)
    }

    fun getOrCompute(): Any? {
        val currentTime = SystemClock.uptimeMillis()
        val shouldCompute = isStale(currentTime)
        // This is recorded after the check, so isStale measures from the previous call.
        lastCallTime = currentTime

        if (shouldCompute) {
            if (!scheduled) {
                lastComputeTime = currentTime
                postDelayed2(interval)
                return if (refreshOnAccess) {
                    lastComputeTime = currentTime
                    computation().also { cachedValue = it }
                } else {
                    cachedValue
                }
            }

            // While a post is pending, only a timeout forces a recompute on the calling thread.
            if (hasTimeout()) {
                postDelayed2(interval)
                lastComputeTime = lastCallTime
                cachedValue = computation()
                return cachedValue
            }
        }

        if (!scheduled) {
            postDelayed2(interval)
        }

        return cachedValue
    }

    fun postDelayed2(delay: Long) {
        scheduled = true
        handler.value.postDelayed(delayedRunnable, delay)
    }

    fun hasTimeout(): Boolean = maxAge != -1L

    companion object {
        val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    }
}
