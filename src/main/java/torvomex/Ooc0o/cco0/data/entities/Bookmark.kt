package torvomex.Ooc0o.cco0.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A place the reader kept: chapter [chapterIndex] of the book [bookUrl] at character [chapterPos],
 * with the chapter's title and the start of the page's text ([bookText]); [time] is when it was made.
 */
@Entity(tableName = "bookmarks")
data class Bookmark(
    @PrimaryKey
    var time: Long = System.currentTimeMillis(),
    var bookUrl: String = "",
    var bookName: String = "",
    var chapterIndex: Int = 0,
    var chapterPos: Int = 0,
    var chapterName: String = "",
    var bookText: String = "",
)
