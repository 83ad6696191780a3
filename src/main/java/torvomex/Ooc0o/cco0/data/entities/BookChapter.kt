package torvomex.Ooc0o.cco0.data.entities

import androidx.room.Entity

/**
 * A chapter of the book at [bookUrl]; [index] is its place in the table of contents. A local text
 * book's chapter holds its byte range in the file ([start] to [end]).
 */
@Entity(
    tableName = "chapters",
    primaryKeys = ["url", "bookUrl"]
)
data class BookChapter(
    var url: String = "",
    var title: String = "",
    var bookUrl: String = "",
    var index: Int = 0,
    var start: Long? = null,
    var end: Long? = null,
)
