package torvomex.Ooc0o.cco0.data.entities.rule

import app.rule.adapter.RuleDeserializer
import app.util.GsonHolder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * The rule of a source's reviews; the app reads none of it yet.
 * A rule is a jsoup CSS selector with what to take after `@`: text, html, href, src or an
 * attribute name (`.title@text`, `a@href`; `@href` takes it from the element itself).
 */
class ReviewRule {

    companion object {
        @JvmField
        val jsonDeserializer = RuleDeserializer(3)

        /** Reads the rule from a JSON object, or from a string that holds one; anything else is null. */
        @JvmStatic
        fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): ReviewRule? = when {
            json.isJsonObject -> GsonHolder.getGson().fromJson(json, ReviewRule::class.java)
            json.isJsonPrimitive -> runCatching { GsonHolder.getGson().fromJson(json.asString, ReviewRule::class.java) }.getOrNull()
            else -> null
        }
    }
}
