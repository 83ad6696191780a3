package app.audio

import app.widget.dialog.ReadingDialog

/**
 * Builds a new ReadingDialog on every call; nothing is cached.
 */
class ReadingDialogCreator(
    private val activity: AudioPlayActivity,
) : () -> ReadingDialog {
    override fun invoke(): ReadingDialog = ReadingDialog(activity)
}
