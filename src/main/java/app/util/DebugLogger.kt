/*
 * Writes debug-level messages to logcat through one static method.
 */
package app.util

import android.util.Log

/** Debug-level logcat output. */
object DebugLogger {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
