/*
 * Turns a Uri into a local file read. The Uri is resolved to a filesystem path and described as
 * DocumentInfo. Its stream is then handed to the callback inside a use block, so the stream is
 * closed after the callback returns.
 */
package app.util

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class ReadUriFileAction(
    private val activity: AppCompatActivity,
    private val uri: Uri,
    private val success: (docInfo: DocumentInfo, inputStream: InputStream) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val path = UriUtils.getPath(activity, uri)
        // A Uri with no resolvable path does nothing, and success is never called.
        if (path != null) {
            val file = File(path)
            val docInfo = DocumentInfo(
                file.name,
                file.isDirectory,
                file.length(),
                file.lastModified(),
                Uri.fromFile(file)
            )
            FileInputStream(file).use {
                success(docInfo, it)
            }
        }
    }
}
