package torvomex.Ooc0o.cco0.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A dictionary rule: looks a word up at [urlRule] and shows the result by [showRule]. */
@Entity(tableName = "dictRules")
data class PrilaTro(
    @PrimaryKey
    var name: String = "",
    var urlRule: String = "",
    var showRule: String = "",
    var enabled: Boolean = true,
)
