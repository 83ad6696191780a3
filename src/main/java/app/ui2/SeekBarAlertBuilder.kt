package app.ui2

import alert.AlertBuilder
import alert.DialogAlertBuilder
import android.widget.SeekBar

class SeekBarAlertBuilder(
    private val fragment: BookSourceFragment,
    private val seekBar: SeekBar
) : Function1<AlertBuilder, Unit> {
    override fun invoke(alert: AlertBuilder) {
        // The cast requires a DialogAlertBuilder and throws for any other AlertBuilder.
        with(alert as DialogAlertBuilder) {
            positiveButton(SeekBarConfirmListener(fragment, seekBar))
            negativeButton(PermissionRequest(fragment))
            // Cancelling is routed separately from the negative button, so both paths reach the
            // fragment.
            onCancelled(CancelListener(fragment))
        }
    }
}
