/*
 * Supplies the column list used when querying documents from a DocumentsContract provider.
 */
package app.util

import android.provider.DocumentsContract

object DocumentProjection : () -> Array<String> {
    override fun invoke(): Array<String> {
        // A cursor queried with this projection holds these columns at indexes 0 to 4, in this
        // order.
        return arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_LAST_MODIFIED,
            DocumentsContract.Document.COLUMN_SIZE,
            DocumentsContract.Document.COLUMN_MIME_TYPE
        )
    }
}
