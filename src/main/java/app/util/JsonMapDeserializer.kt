/*
 * Turns a Gson element tree into plain Java values. toSerializable walks the tree recursively and
 * builds ArrayLists for arrays, LinkedTreeMaps for objects and boxed values for primitives.
 * deserialize returns that result only when the root is an object.
 */
package app.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.internal.LinkedTreeMap
import java.io.Serializable
import java.lang.reflect.Type

class JsonMapDeserializer : JsonDeserializer<Map<*, *>?> {
    companion object {
        /** Whole numbers become [Long], other numbers [Double]. */
        @JvmStatic
        fun toSerializable(jsonElement: JsonElement): Serializable? {
            return when {
                jsonElement.isJsonArray -> {
                    jsonElement.asJsonArray.mapTo(ArrayList()) { toSerializable(it) }
                }

                jsonElement.isJsonObject -> {
                    // LinkedTreeMap keeps the keys in the order the JSON object lists them.
                    val linkedTreeMap = LinkedTreeMap<String, Serializable?>()
                    for (entry in jsonElement.asJsonObject.entrySet()) {
                        val key = entry.key
                        val value = entry.value!!

                        linkedTreeMap.put(key, toSerializable(value))
                    }
                    linkedTreeMap
                }

                jsonElement.isJsonPrimitive -> {
                    val primitive = jsonElement.asJsonPrimitive

                    when {
                        primitive.isBoolean -> primitive.asBoolean
                        primitive.isString -> primitive.asString
                        primitive.isNumber -> {
                            val number = primitive.asNumber

                            // A number counts as whole when it survives a round trip through Long:
                            // 3.0 gives Long 3, and 2.5 stays Double 2.5. 1e20 stays Double
                            // because toLong saturates at Long.MAX_VALUE, so the values no longer
                            // match.
                            if (number.toDouble() == number.toLong().toDouble())
                                number.toLong()
                            else number.toDouble()
                        }

                        else -> null
                    }
                }

                else -> null
            }
        }
    }

    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Map<*, *>? {
        // Arrays, primitives and JSON null at the root all give null through the safe cast.
        return toSerializable(jsonElement) as? Map<*, *>
    }
}
