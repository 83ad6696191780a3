package torvomex.Ooc0o.cco0.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A searched word in the search history. */
@Entity(tableName = "search_keywords")
data class SearchKeyword(
    @PrimaryKey
    var word: String = "",
    var usage: Int = 1,
    var lastUseTime: Long = System.currentTimeMillis(),
)
