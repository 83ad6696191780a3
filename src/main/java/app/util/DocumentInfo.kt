/*
 * Describes one file or directory by name, size, modified time and URI, and turns content URIs
 * back into DocumentFile objects.
 */
package app.util

import AppHolder.AppContextHolder
import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

data class DocumentInfo(
    val name: String,
    val isTree: Boolean,
    val size: Long,
    val lastModified: Long,
    val uri: Uri
) {
    fun toDocumentFile(): DocumentFile? = if (UriUtils.isContentUri(uri)) {
        // Tree documents are built by reflection with a null parent DocumentFile, and single
        // documents go through fromSingleUri.
        if (isTree) {
            // TreeDocumentFile has no public constructor
            val constructor = Class.forName("androidx.documentfile.provider.TreeDocumentFile")
                .getDeclaredConstructor(
                    DocumentFile::class.java,
                    Context::class.java,
                    Uri::class.java
                )
                .apply {
                    isAccessible = true
                }

            constructor.newInstance(null, AppContextHolder.getAppContext(), uri) as DocumentFile
        } else {
            DocumentFile.fromSingleUri(AppContextHolder.getAppContext(), uri)
        }
    } else {
        null
    }

    /**
     * Content URIs print in full, while any other URI prints only its path.
     */
    override fun toString(): String =
        if (UriUtils.isContentUri(uri)) uri.toString() else uri.path!!
}
