/*
 * Takes the activity from BookSourceFragment.activityOf, casts it to BookSourceActivity and
 * reports a null source selection to it.
 */
package app.ui2

class ClearSourceLambda(private val fragment: BookSourceFragment) : () -> Unit {
    override fun invoke() {
        val activity = BookSourceFragment.activityOf(fragment) as BookSourceActivity
        activity.onSourceSelected(null)
    }
}
