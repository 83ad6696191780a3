/*
 * Wraps a BookSourceActivity so that a no-argument callback runs BookSourceActivity.update on it.
 */
package app.ui2

class ActivityUpdateLambda(
    private val activity: BookSourceActivity,
) : () -> Unit {
    override fun invoke() {
        BookSourceActivity.update(activity)
    }
}
