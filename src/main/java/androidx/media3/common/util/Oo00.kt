package androidx.media3.common.util

import app.main.core.help.http.ThreadErrorHandler
import java.util.concurrent.ThreadFactory

// kind selects which way the thread is created: 0 and 1 delegate to Util, anything else builds a plain thread.
class Oo00(
    @JvmField val threadName: String,
    @JvmField val kind: Int
) : ThreadFactory {
    /**
     * Kinds 0 and 1 leave thread setup to Util. Other values build a non-daemon thread with the
     * shared uncaught-exception handler.
     */
    override fun newThread(runnable: Runnable): Thread {
        return when (kind) {
            0 -> Util.ooo0O0000O00(threadName, runnable)
            1 -> Util.oooo0O00o0(threadName, runnable)
            else -> {
                val thread = Thread(runnable, threadName)
                thread.isDaemon = false
                thread.uncaughtExceptionHandler = ThreadErrorHandler.INSTANCE
                thread
            }
        }
    }
}
