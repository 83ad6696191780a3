/*
 * Closes the reader activity on any exception, whatever its kind or message.
 */
package app.picker

class FinishOnErrorLambda(
    private val activity: ReaderActivity
) : (Exception) -> Unit {

    override fun invoke(it: Exception) {
        activity.finish()
    }

}
