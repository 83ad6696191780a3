package app.events

import AppHolder.AppContextHolder
import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.util.Stack

/**
 * The permission requests waiting ([pending], the next on top) and the one shown ([current]);
 * [requestRunnable] opens [PermissionActivity] for the current one.
 */
object PermissionQueue {
    @JvmField
    var pending: Stack<PermissionRequest>? = null

    @JvmField
    var current: PermissionRequest? = null

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val requestRunnable = Runnable {
        val context = AppContextHolder.getAppContext()
        context.startActivity(Intent(context, PermissionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** [request] is answered: the next waiting one, if any, is shown. */
    fun finish(request: PermissionRequest) {
        if (current !== request) return
        current = pending?.takeIf { it.isNotEmpty() }?.pop()
        if (current != null) {
            current!!.requestTime = System.currentTimeMillis()
            handler.post(requestRunnable)
        }
    }
}
