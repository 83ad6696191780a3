package torvomex.Ooc0o.cco0.data.entities.rule

import app.rule.adapter.RuleDeserializer
import app.util.GsonHolder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * The rule of a source's chapter page.
 * A rule is a jsoup CSS selector with what to take after `@`: text, html, href, src or an
 * attribute name (`.title@text`, `a@href`; `@href` takes it from the element itself).
 */
data class ContentRule(
    var content: String? = null,
    /** the next page of the same chapter, if the site splits chapters */
    var nextContentUrl: String? = null,
) {

    companion object {
        @JvmField
        val jsonDeserializer = RuleDeserializer(1)

        /** Reads the rule from a JSON object, or from a string that holds one; anything else is null. */
        @JvmStatic
        fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): ContentRule? = when {
            json.isJsonObject -> GsonHolder.getGson().fromJson(json, ContentRule::class.java)
            json.isJsonPrimitive -> runCatching { GsonHolder.getGson().fromJson(json.asString, ContentRule::class.java) }.getOrNull()
            else -> null
        }
    }
}
