package torvomex.Ooc0o.cco0.data.entities.rule

import app.rule.adapter.RuleDeserializer
import app.util.GsonHolder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * The rule of a source's book page.
 * A rule is a jsoup CSS selector with what to take after `@`: text, html, href, src or an
 * attribute name (`.title@text`, `a@href`; `@href` takes it from the element itself).
 */
data class BookInfoRule(
    var name: String? = null,
    var author: String? = null,
    var intro: String? = null,
    var kind: String? = null,
    var coverUrl: String? = null,
    /** the table of contents page; none: the book page itself */
    var tocUrl: String? = null,
) {

    companion object {
        @JvmField
        val jsonDeserializer = RuleDeserializer(0)

        /** Reads the rule from a JSON object, or from a string that holds one; anything else is null. */
        @JvmStatic
        fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): BookInfoRule? = when {
            json.isJsonObject -> GsonHolder.getGson().fromJson(json, BookInfoRule::class.java)
            json.isJsonPrimitive -> runCatching { GsonHolder.getGson().fromJson(json.asString, BookInfoRule::class.java) }.getOrNull()
            else -> null
        }
    }
}
