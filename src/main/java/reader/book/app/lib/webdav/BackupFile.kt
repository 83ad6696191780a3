package reader.book.app.lib.webdav

/** A file of the WebDAV backup folder: its [name], [size] in bytes and [lastModify] in epoch ms. */
data class BackupFile(
    val name: String,
    val size: Long,
    val lastModify: Long,
)
