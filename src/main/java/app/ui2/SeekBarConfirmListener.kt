/*
 * When the dialog is confirmed, marks the fragment's progress as changed, makes sure a
 * BookProgress exists for the current book, and passes the seek bar position to the activity's
 * view model.
 */
package app.ui2

import android.content.DialogInterface
import android.widget.SeekBar
import app.cache.AppConfig
import torvomex.Ooc0o.cco0.data.entities.BookProgress

class SeekBarConfirmListener(
    private val fragment: BookSourceFragment,
    private val seekBar: SeekBar
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        fragment.progressChanged = true
        val callBack = BookSourceFragment.activityOf(fragment)
        val progress = seekBar.progress
        // Throws ClassCastException unless the menu's callback is a BookSourceActivity.
        val activity = callBack as BookSourceActivity
        // Progress is created only when it is absent, and it stays null if there is no current
        // book.
        if (AppConfig.bookProgress == null) {
            AppConfig.bookProgress = AppConfig.book?.let { BookProgress(it) }
        }
        activity.viewModel
            .updateProgress(progress)
    }
}
