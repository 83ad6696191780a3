package app.util

import android.os.Handler
import android.os.Looper

/** The main looper; [MAIN_HANDLER] holds the shared handler on it. */
object MainLooperHolder {
    @JvmField
    val looper: Looper = Looper.getMainLooper()

    fun createHandler(): Handler = Handler(looper)
}
