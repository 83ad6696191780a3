package app.reader.ui.book.group

import app.util.ActivityResult2
import evreDor.cOOc0o.cCo0.book.group.GroupEditDialog
import java.io.File
import java.io.InputStream

/**
 * The picture picked for a group's cover ([result]'s uri): kept under the app's files in `covers/`
 * and shown in [dialog]'s cover.
 */
class GroupUriCallback(private val dialog: GroupEditDialog, private val result: ActivityResult2) : (InputStream) -> Unit {
    override fun invoke(input: InputStream) {
        val dir = File(dialog.requireContext().filesDir, "covers").apply { mkdirs() }
        val file = File(dir, result.uri?.lastPathSegment?.substringAfterLast('/') ?: "cover")
        file.outputStream().use { input.copyTo(it) }
        dialog.binding.coverImageView.load(file.path, null, null, false, null)
    }
}
