/*
 * Schedules BookSourceTask with kind 8 on the activity's UI thread when invoked.
 */
package app.ui2

class UiThreadLambda(
    private val activity: BookSourceActivity,
) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread(
            BookSourceTask(activity, 8)
        )
    }
}
