package app.util

/** Runs tasks on the main thread, after what is already queued there. */
object TaskRunner {
    fun post(task: Runnable) {
        MAIN_HANDLER.post(task)
    }
}
