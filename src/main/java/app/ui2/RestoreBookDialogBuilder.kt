/*
 * Configures the restore prompt, binding a separate action object to the activity for each of yes,
 * no and cancel.
 */
package app.ui2

import com.talnodex.star.R
import app.alert.AlertBuilder
import app.alert.AlertDialogBuilder

/**
 * Fills in the restore-last-book-progress alert:
 * message, yes, no and cancel actions.
 */
class RestoreBookDialogBuilder(private val activity: BookSourceActivity) : (AlertBuilder) -> Unit {
    override fun invoke(dialogAlert: AlertBuilder) {
        // This cast throws ClassCastException unless the builder passed in is an
        // AlertDialogBuilder.
        val builder = dialogAlert as AlertDialogBuilder
        builder.setMessage(R.string.restore_last_book_process)
        builder.yesButton(RestoreProgressAction(activity))
        builder.noButton(SkipRestoreAction(activity))
        builder.onCancelled(RestoreCancelledAction(activity))
    }
}
