/*
 * When the dialog is clicked, opens the given URI from the fragment as a string.
 */
package app.prilatro

import android.content.DialogInterface
import android.net.Uri
import app.util.openUri

class UriDialogClickListener(
    private val fragment: DictionaryFragment,
    private val uri: Uri,
) : (DialogInterface) -> Unit {

    override fun invoke(it: DialogInterface) {
        // Only the URI is opened here; the dialog interface itself is not touched.
        openUri(fragment, uri.toString())
    }

}
