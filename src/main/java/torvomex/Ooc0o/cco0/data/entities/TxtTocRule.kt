package torvomex.Ooc0o.cco0.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A rule that finds the chapter titles of a local text book: [rule] is a regular expression
 * matched per line; enabled rules are tried in [serialNumber] order.
 */
@Entity(tableName = "txtTocRules")
data class TxtTocRule(
    @PrimaryKey
    var id: Long = System.currentTimeMillis(),
    var name: String = "",
    var rule: String = "",
    var example: String? = null,
    var serialNumber: Int = -1,
    var enable: Boolean = true,
)
