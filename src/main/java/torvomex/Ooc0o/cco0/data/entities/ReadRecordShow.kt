package torvomex.Ooc0o.cco0.data.entities

/** A [ReadRecord] as listed, with the cover, author and origin of its book on the shelf. */
data class ReadRecordShow(
    var bookName: String = "",
    var readTime: Long = 0,
    var lastRead: Long = 0,
    var cover: String? = null,
    var author: String? = null,
    var origin: String? = null,
)
