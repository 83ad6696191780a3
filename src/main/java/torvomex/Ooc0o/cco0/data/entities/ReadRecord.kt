package torvomex.Ooc0o.cco0.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Time spent reading the book [bookName]: [readTime] in ms, [lastRead] when it was last read. */
@Entity(tableName = "readRecord")
data class ReadRecord(
    @PrimaryKey
    var bookName: String = "",
    var readTime: Long = 0,
    var lastRead: Long = System.currentTimeMillis(),
)
