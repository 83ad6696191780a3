package app.ui2

import android.content.DialogInterface

/** The chapter-jump confirm's "no": the seek bar goes back to where the reader is. */
class PermissionRequest(private val fragment: BookSourceFragment) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        fragment.upBookView()
    }
}
