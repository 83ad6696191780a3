package torvomex.Ooc0o.cco0.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A book source: the rules for one web site. [bookSourceGroup] holds its groups separated by
 * commas; sources with [enabledExplore] and an [exploreUrl] are listed on the explore tab.
 */
@Entity(tableName = "book_sources")
data class BookSource(
    @PrimaryKey
    var bookSourceUrl: String = "",
    var bookSourceName: String = "",
    var bookSourceGroup: String? = null,
    var customOrder: Int = 0,
    var enabled: Boolean = true,
    var enabledExplore: Boolean = true,
    var exploreUrl: String? = null,
    var loginUrl: String? = null,
    var lastUpdateTime: Long = 0,
)
