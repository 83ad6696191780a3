/*
 * Sets up the import alert. Confirm hands the URI and string pair to ImportConfirmListener,
 * decline goes to ImportDeclineListener, and cancelling the dialog finishes the fragment.
 */
package app.ui3

import android.net.Uri
import app.alert.AlertBuilder
import app.alert.AlertDialogBuilder
import kotlin.Pair

class ImportAlertBuilder(
    private val activity: DownloadFragment,
    private val data: Pair<Uri, String>
) : (AlertBuilder) -> Unit {
    override fun invoke(alert: AlertBuilder) {
        (alert as AlertDialogBuilder).run {
            positiveButton(ImportConfirmListener(activity, data))
            negativeButton(ImportDeclineListener(activity))
            onCancelled(DialogFinishListener(activity))
        }
    }
}
