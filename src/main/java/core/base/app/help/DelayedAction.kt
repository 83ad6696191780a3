package core.base.app.help

/** An action posted to run later ([app.util.TaskRunnable]'s default kind). */
fun interface DelayedAction {
    fun perform()
}
