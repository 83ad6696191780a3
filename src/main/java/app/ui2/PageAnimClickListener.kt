/*
 * Stores which - 1 as the book's page animation, so item 0 gives -1. It skips storing when the
 * book is null, then calls success.
 */
package app.ui2

import android.content.DialogInterface
import app.cache.AppConfig

class PageAnimClickListener(private val success: () -> Unit) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        AppConfig.book?.pageAnim = which - 1
        success()
    }
}
