package app.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

object UriUtils {

    fun isContentUri(uri: Uri): Boolean = uri.scheme == "content"

    /** Opens a content or file uri; a uri that can't be opened gives a failure. */
    fun openInputStream(context: Context, uri: Uri): Result<InputStream> = runCatching {
        if (isContentUri(uri)) {
            context.contentResolver.openInputStream(uri) ?: error("cannot open $uri")
        } else {
            FileInputStream(File(uri.path!!))
        }
    }

    /** Opens [uri] for [fragment] and hands its content to [callback]; a uri that can't be opened is left alone. */
    fun openUri(fragment: androidx.fragment.app.Fragment, uri: Uri, callback: (InputStream) -> Unit) {
        openInputStream(fragment.requireContext(), uri).onSuccess { it.use(callback) }
    }

    /**
     * The file path behind [uri]: a file uri's own path, a primary-storage document's path, or
     * the media store's data column; null when none is known.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (!isContentUri(uri)) return uri.path
        if (DocumentsContract.isDocumentUri(context, uri) &&
            uri.authority == "com.android.externalstorage.documents"
        ) {
            val parts = DocumentsContract.getDocumentId(uri).split(":", limit = 2)
            if (parts[0].equals("primary", true)) {
                return Environment.getExternalStorageDirectory().path + "/" + parts.getOrElse(1) { "" }
            }
            return null
        }
        return runCatching {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.getOrNull()
    }
}
