/*
 * Registers JsonMapDeserializer on a Gson instance for the Map<*, *> type and reads JSON text
 * through it. The tests check key order, number types, null values and nesting, and that a root
 * other than an object reads as null.
 */
package com.talnodex.star.util

import app.util.JsonMapDeserializer
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** JSON read as plain maps: whole numbers as Long, others as Double, nested objects and arrays kept. */
class JsonMapDeserializerTest {

    /**
     * The anonymous TypeToken subclass captures the generic Map type. The adapter is registered
     * for exactly that type.
     */
    private val type = object : TypeToken<Map<*, *>>() {}.type
    private val gson = GsonBuilder().registerTypeAdapter(type, JsonMapDeserializer()).serializeNulls().create()

    private fun read(json: String): Map<*, *>? = gson.fromJson(json, type)

    @Test
    fun numbersNestingAndNulls() {
        // 3.0 is whole and comes back as Long 3. 1e20 lies beyond Long's range and stays a Double.
        // The null z still appears among the keys, in text order.
        val map = read("""{"n":3,"f":3.0,"d":2.5,"big":1e20,"s":"x","b":true,"z":null,"l":[1,{"k":"v"}]}""")!!
        assertEquals(listOf("n", "f", "d", "big", "s", "b", "z", "l"), map.keys.toList())
        assertEquals(3L, map["n"])
        assertEquals(3L, map["f"])
        assertEquals(2.5, map["d"])
        assertEquals(1e20, map["big"])
        assertEquals("x", map["s"])
        assertEquals(true, map["b"])
        assertNull(map["z"])
        // Array elements follow the same rules: 1 becomes 1L, and the nested object becomes a map.
        assertEquals(listOf(1L, mapOf("k" to "v")), map["l"])
    }

    @Test
    fun onlyAnObjectRootGivesAMap() {
        assertNull(read("[1,2]"))
        assertNull(read("\"text\""))
    }
}
