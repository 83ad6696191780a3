/*
 * Wraps standard string operations in top-level functions: searching, prefix and suffix tests,
 * substring extraction around delimiters, splitting, padding and replacement. Each forwards to one
 * library call without shared state. Several take a mask whose set bits restore a parameter's
 * default in place of the value passed.
 */
@file:JvmName("StringsKt")

package kotlin.text

public fun Goo0O(sequence: CharSequence, c: Char, i: Int, mask: Int): Int {
    // A set 2-bit in mask keeps the default start index
    return sequence.indexOf(c, startIndex = if ((mask and 2) != 0) 0 else i, ignoreCase = false)
}

public fun O0OoOO(s: String): String {
    // Keeps the text before the last dot, so "a.b.c" gives "a.b" and a string without a dot gives
    // an empty string.
    return s.substringBeforeLast(delimiter = ".", missingDelimiterValue = "")
}

public fun O0o0OOooo0oO(s: String, c: Char): String {
    return s.substringAfterLast(c)
}

public fun O0oOO0(s: String, s1: String, s2: String): String {
    return s.replace(s1, s2)
}

public fun O0oOoO000oOO(s: String, c: Char): String {
    return s.substringBefore(c)
}

public fun O0oo0o0o(sequence: CharSequence, c: Char): Boolean {
    return sequence.startsWith(c)
}

public fun OG0Oo(sequence: CharSequence, c: Char): Boolean {
    return sequence.endsWith(c)
}

/**
 * Removes leading whitespace and the "|" margin from each line, and drops a blank first and last
 * line.
 */
public fun OGGOo0(s: String): String {
    return s.trimMargin()
}

/**
 * Encodes the first 16 characters as UTF-8. A shorter string throws, and multi-byte characters can
 * make the result longer than 16 bytes.
 */
public fun OOGO(s: String): ByteArray {
    return s.encodeToByteArray(0, 16)
}

public fun OOo0Oo0oO(s: String, s1: String): Boolean {
    return s.startsWith(s1)
}

public fun OOoOoo0(sequence: CharSequence, sequence1: CharSequence): Boolean {
    return sequence.startsWith(sequence1)
}

/**
 * Yields an empty string when s1 is absent, whereas ooo000OOo0 returns the whole of s in that
 * case.
 */
public fun OOooooo00ooO0(s: String, s1: String): String {
    return s.substringAfter(s1, "")
}

public fun Oo00(s: String, s1: String): Int {
    return s.compareTo(s1, ignoreCase = true)
}

public fun Oo000oo0(builder: StringBuilder) {
    builder.clear()
}

public fun Oo0OoooO0oO0(i: Int, s: String, s1: String): Boolean {
    return s.startsWith(s1, startIndex = i)
}

public fun OoOGGo(s: String): String {
    return s.substringAfterLast(delimiter = ".", missingDelimiterValue = "")
}

public fun Ooo000OoO(builder: StringBuilder, vararg parts: String) {
    builder.append(*parts)
}

public fun OooOo0(sequence: CharSequence, s: String): Int {
    return sequence.lastIndexOf(s)
}

public fun OoooO0OO00o(sequence: CharSequence, s: String): Boolean {
    return sequence.endsWith(s)
}

public fun OoooOo(s: String): String {
    return s.substringAfterLast('.', "")
}

/**
 * For example, mask 6 with i 5 and z true searches from index 0 and respects case.
 */
public fun ccO0O0O(sequence: CharSequence, s: String, i: Int, z: Boolean, mask: Int): Int {
    // Set bits in mask keep the defaults of startIndex (2) and ignoreCase (4)
    return sequence.indexOf(
        s,
        startIndex = if ((mask and 2) != 0) 0 else i,
        ignoreCase = (mask and 4) == 0 && z
    )
}

public fun o00OG(sequence: CharSequence, chars: CharArray): List<String> {
    return sequence.split(*chars)
}

/**
 * A limit of 0 splits without bound.
 */
public fun o00OoOo0OOO(sequence: CharSequence, delimiters: Array<String>, i: Int, mask: Int): List<String> {
    // A set 4-bit in mask keeps the default limit
    return sequence.split(*delimiters, ignoreCase = false, limit = if ((mask and 4) != 0) 0 else i)
}

/**
 * Compares i2 characters of s from index i with s1 from index i1, case-sensitively. A region that
 * runs past either end gives false.
 */
public fun o0O00o0(s: String, i: Int, s1: String, i1: Int, i2: Int): Boolean {
    return s.regionMatches(i, s1, i1, i2)
}

public fun o0O0Oo0OO(i: Int, s: String, s1: String): Boolean {
    return s.startsWith(s1, startIndex = i, ignoreCase = true)
}

public fun o0oOO00(s: String): List<String> {
    return s.lines()
}

public fun o0oOOOOo00OOo(s: String, s1: String): String {
    return s.removeSuffix(s1)
}

public fun o0oOoOOo0(s: String, s1: String): Boolean {
    return s.endsWith(s1)
}

public fun o0oOooO(sequence: CharSequence, c: Char, i: Int, mask: Int): Int {
    // A set 2-bit in mask keeps the default start index
    return sequence.lastIndexOf(c, startIndex = if ((mask and 2) != 0) sequence.lastIndex else i, ignoreCase = false)
}

/**
 * Matches the first i1 characters of "Infinity" against s from index i, ignoring case. For "-inf"
 * with i 1 and i1 3, it returns true.
 */
public fun o0oo00(i: Int, i1: Int, s: String): Boolean {
    return s.regionMatches(i, "Infinity", 0, i1, ignoreCase = true)
}

public fun o0oo0Oo(s: String): String {
    return s.substringAfter('$')
}

public fun o0oooOOooOO(s: String, s1: String): Boolean {
    return s.endsWith(s1, ignoreCase = true)
}

public fun oO0OOo0(s: String, s1: String): String {
    return s.substringBeforeLast(s1)
}

public fun oO0oo0oOo(s: String, s1: String): String {
    return s.substringAfterLast(s1)
}

public fun oOOGo(s: String, s1: String): Boolean {
    return s.equals(s1, ignoreCase = true)
}

public fun oOOooOooO0O0(i: Int, s: String): String {
    // Left-pads with zeros up to i characters, so "7" with 3 gives "007". Longer strings are
    // unchanged, and a negative i throws.
    return s.padStart(i, '0')
}

public fun oOoo0O0Oo(s: String, c: Char, c1: Char): String {
    return s.replace(c, c1)
}

public fun oOoooo0O0O(s: String): String {
    // Strips the quotes only when s both starts and ends with one.
    return s.removeSurrounding("\"")
}

public fun oo0OO0OoO(s: String, s1: String): String {
    return s.substringBefore(s1)
}

public fun oo0oOoOO0OooO(s: String): String {
    // Inserts a space between "&lt;" and "img" in every match, whatever the case of the match.
    return s.replace("&lt;img", "&lt; img", ignoreCase = true)
}

public fun ooGo0(s: String): String {
    return s.drop(1)
}

public fun ooo000OOo0(s: String, s1: String): String {
    return s.substringAfter(s1)
}

public fun ooo0O0000O00(sequence: CharSequence, c: Char): Boolean {
    return sequence.contains(c)
}

public fun ooo0O0oOooO(sequence: CharSequence, sequence1: CharSequence): Boolean {
    return sequence.contains(sequence1)
}

public fun oooo00O0oo0(s: String, i: Int): String {
    return s.repeat(i)
}

public fun oooo0O00o0(s: String, s1: String): Boolean {
    return s.contains(s1, ignoreCase = true)
}
