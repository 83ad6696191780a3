/*
 * Shows an alert built from the two given strings on the import fragment, then hands control to
 * the import-finished callback.
 */
package app.ui3

import com.bumptech.glide.AppHelpers

class DialogFinallyReference(private val fragment: ImportFragment) : (String, String) -> Unit {
    override fun invoke(p1: String,p2: String) {
        AppHelpers.alertText(fragment, p1, p2, ImportFinishedCallback(fragment))
    }
}
