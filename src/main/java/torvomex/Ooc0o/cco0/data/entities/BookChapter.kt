package torvomex.Ooc0o.cco0.data.entities

import androidx.room.Entity

/** A chapter of the book at [bookUrl]; [index] is its place in the table of contents. */
@Entity(
    tableName = "chapters",
    primaryKeys = ["url", "bookUrl"]
)
data class BookChapter(
    var url: String = "",
    var title: String = "",
    var bookUrl: String = "",
    var index: Int = 0,
)
