/*
 * Wires an alert for BookSourceFragment: confirm hands the seek bar to SeekBarConfirmListener, the
 * negative button runs PermissionRequest, and cancelling runs CancelListener.
 */
package app.ui2

import app.alert.AlertBuilder
import app.alert.AlertDialogBuilder
import android.widget.SeekBar

class SeekBarAlertBuilder(
    private val fragment: BookSourceFragment,
    private val seekBar: SeekBar
) : Function1<AlertBuilder, Unit> {
    override fun invoke(alert: AlertBuilder) {
        // The cast requires a AlertDialogBuilder and throws for any other AlertBuilder.
        with(alert as AlertDialogBuilder) {
            positiveButton(SeekBarConfirmListener(fragment, seekBar))
            negativeButton(PermissionRequest(fragment))
            onCancelled(CancelListener(fragment))
        }
    }
}
