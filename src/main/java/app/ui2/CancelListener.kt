package app.ui2

import android.content.DialogInterface

/** The chapter-jump confirm dismissed: the seek bar goes back to where the reader is. */
class CancelListener(private val fragment: BookSourceFragment) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        fragment.upBookView()
    }
}
