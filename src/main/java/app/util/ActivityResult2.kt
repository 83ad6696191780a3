/*
 * Pairs an optional request code with an optional URI, printed in a compact Result(...) form.
 */
package app.util

import android.net.Uri

data class ActivityResult2(
    val requestCode: Int?,
    val uri: Uri?
) {
    override fun toString(): String = "Result(requestCode=$requestCode, uri=$uri)"
}
