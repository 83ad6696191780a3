/*
 * Supplies a new WaitDialog bound to the player activity on every invocation.
 */
package app.audio

import app.widget.dialog.WaitDialog

class ReadingDialogCreator(
    private val activity: AudioPlayActivity,
) : () -> WaitDialog {
    override fun invoke(): WaitDialog = WaitDialog(activity)
}
