package torvomex.Ooc0o.cco0.data.entities.rule

import app.rule.adapter.RuleDeserializer
import app.util.GsonHolder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * The rule of a source's explore (category) pages: [bookList] selects the books, the other rules apply to each.
 * A rule is a jsoup CSS selector with what to take after `@`: text, html, href, src or an
 * attribute name (`.title@text`, `a@href`; `@href` takes it from the element itself).
 */
data class ExploreRule(
    var bookList: String? = null,
    var name: String? = null,
    var author: String? = null,
    var intro: String? = null,
    var kind: String? = null,
    var coverUrl: String? = null,
    var bookUrl: String? = null,
) {

    companion object {
        @JvmField
        val jsonDeserializer = RuleDeserializer(2)

        /** Reads the rule from a JSON object, or from a string that holds one; anything else is null. */
        @JvmStatic
        fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): ExploreRule? = when {
            json.isJsonObject -> GsonHolder.getGson().fromJson(json, ExploreRule::class.java)
            json.isJsonPrimitive -> runCatching { GsonHolder.getGson().fromJson(json.asString, ExploreRule::class.java) }.getOrNull()
            else -> null
        }
    }
}
