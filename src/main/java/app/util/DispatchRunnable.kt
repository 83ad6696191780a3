/*
 * Runs its action once each time it runs, and every tag value takes the same path.
 */
package app.util

class DispatchRunnable(
    private val tag: Int,
    private val action: () -> Unit
) : Runnable {
    override fun run() {
        when (tag) {
            0 -> action.invoke()
            1 -> action.invoke()
            else -> action.invoke()
        }
    }
}
