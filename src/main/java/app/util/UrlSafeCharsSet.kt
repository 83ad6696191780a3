/*
 * Lazily builds a BitSet, indexed by char code, marking ASCII letters, digits and the listed
 * punctuation as URL-safe.
 */
package app.util

import java.util.BitSet

val URL_SAFE_CHARS_SET: BitSet by lazy {
    BitSet(256).apply {
        for (i in 'a'.code..'z'.code) {
            set(i)
        }
        for (i in 'A'.code..'Z'.code) {
            set(i)
        }
        for (i in '0'.code..'9'.code) {
            set(i)
        }
        for (i in "+-_.$:()!*@&#,[]".indices) {
            set("+-_.$:()!*@&#,[]"[i].code)
        }
    }
}
