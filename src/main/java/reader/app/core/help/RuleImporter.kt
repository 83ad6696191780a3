package reader.app.core.help

import reader.book.app.lib.webdav.AppWebDav
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookProgress

/**
 * What the app keeps on the user's backup server (WebDAV, [AppWebDav]): whole backups, restored by name. No book's
 * reading progress is kept there on its own, so none is found.
 */
object RuleImporter {

    /** The progress of [book] kept on the backup server, or null when there is none. */
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun getBookProgress(book: Book): BookProgress? = null

    /** Restores the backup [name] of the backup server ([AppWebDav.restore]). */
    suspend fun importByName(name: String) = AppWebDav.restore(name)
}
