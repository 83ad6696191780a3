package torvomex.Ooc0o.cco0.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A text replacement applied to chapter content: [pattern] (a regex if [isRegex]) → [replacement]. */
@Entity(tableName = "replace_rules")
data class ReplaceRule(
    @PrimaryKey
    var id: Long = System.currentTimeMillis(),
    var name: String = "",
    var pattern: String = "",
    var replacement: String = "",
    var isRegex: Boolean = true,
    var isEnabled: Boolean = true,
)
