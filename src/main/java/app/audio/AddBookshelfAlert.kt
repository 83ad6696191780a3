/*
 * Fills a supplied alert builder with a message naming the book, then wires the positive button to
 * DialogConfirmListener and the negative button to DialogDismissCallback, both bound to the same
 * activity.
 */
package app.audio

import app.alert.AlertBuilder
import app.alert.AlertDialogBuilder
import torvomex.Ooc0o.cco0.data.entities.Book
import com.talnodex.star.R

/* 設定詢問是否加入書架的對話框 */
class AddBookshelfAlert(
    private val activity: AudioPlayActivity,
    private val book: Book,
) : (AlertBuilder) -> Unit {
    /**
     * The cast below throws ClassCastException for any AlertBuilder that is not an
     * AlertDialogBuilder.
     */
    override fun invoke(alert: AlertBuilder) {
        val string = activity.getString(R.string.check_add_bookshelf, book.name)
        (alert as AlertDialogBuilder).setMessage(string)
        alert.okButton(DialogConfirmListener(activity))
        alert.noButton(DialogDismissCallback(activity))
    }
}
