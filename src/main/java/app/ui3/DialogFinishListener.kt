/*
 * Finishes the held DownloadFragment whenever it is invoked; the dialog argument is not used.
 */
package app.ui3

import android.content.DialogInterface

class DialogFinishListener(private val activity: DownloadFragment) :
    (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.finish()
    }

}
