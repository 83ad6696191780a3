package reader.app.core.help

import reader.book.app.lib.webdav.AppWebDav
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookProgress

/**
 * What the app keeps on the user's backup server (WebDAV): here the books' reading progress.
 * This build has no WebDAV client, so no progress is kept there and none is found.
 */
object RuleImporter {

    /** The progress of [book] kept on the backup server, or null when there is none. */
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun getBookProgress(book: Book): BookProgress? = null

    /** Restores the backup [name] of the backup server ([AppWebDav.restore]). */
    suspend fun importByName(name: String) = AppWebDav.restore(name)
}
