/*
 * Gathers extension helpers over lists, sets and iterables, each delegating to one
 * standard-library call such as joining, binary search, set algebra or trimming. None of them
 * holds state. Empty input follows the rule of each call: for example, minOrNull gives null and
 * random throws.
 */
@file:JvmName("CollectionsKt")

package kotlin.collections

import kotlin.random.Random

public fun <T> MutableList<T>.Goo0O() {
    removeLastOrNull()
}

public fun <T> Iterable<T>.OG0Oo(s: String?, s1: String?, s2: String?, function: ((T) -> CharSequence)?, mask: Int): String {
    // Each set bit of mask leaves the matching parameter at its default
    return joinToString(
        separator = if ((mask and 1) != 0) ", " else s!!,
        prefix = if ((mask and 2) != 0) "" else s1!!,
        postfix = if ((mask and 4) != 0) "" else s2!!,
        limit = if ((mask and 8) != 0) -1 else 0,
        transform = if ((mask and 32) != 0) null else function
    )
}

/**
 * The list must be sorted ascending. A missing value returns -(insertion point) - 1, so searching
 * for 4 in [1, 3, 5] gives -3.
 */
public fun <T : Comparable<T>> List<T>.oooo0O00o0(comparable: T): Int {
    return binarySearch(comparable)
}

public fun <T> Set<T>.OOGO(set1: Set<T>): Set<T> {
    return intersect(set1)
}

/**
 * Returns a reversed view backed by this list, so a change through either one is seen in both.
 */
public fun <T> ArrayList<T>.Oo00(): MutableList<T> {
    return asReversed()
}

public fun <T> MutableCollection<T>.Oo000oo0(sequence: Sequence<T>) {
    addAll(sequence)
}

public fun <T> MutableCollection<T>.Ooo000OoO(iterable: Iterable<T>) {
    addAll(iterable)
}

public fun <T> Set<T>.OooOo0(set1: Set<T>): Set<T> {
    return union(set1)
}

public fun <T : Comparable<T>> ArrayList<T>.OoooO0OO00o(): T? {
    return minOrNull()
}

public fun <T> MutableSet<T>.ccO0O0O(function: (T) -> Boolean) {
    retainAll(function)
}

/**
 * Removes only the first element equal to the string "value" and returns the rest as a new list.
 */
public fun <T> Iterable<T>.o0oOoOOo0(): List<Any?> {
    return minus("value")
}

public fun Set<Long>.o0oOooO(): LongArray {
    return toLongArray()
}

/**
 * Bit 1 is not read here, so the separator starts at bit 2 and the transform sits at bit 64.
 */
public fun <T> Iterable<T>.o0oooOOooOO(
    appendable: Appendable,
    s: String?,
    s1: String?,
    s2: String?,
    function: ((T) -> CharSequence)?,
    mask: Int
): Appendable {
    // Each set bit of mask leaves the matching parameter at its default
    return joinTo(
        appendable,
        separator = if ((mask and 2) != 0) ", " else s!!,
        prefix = if ((mask and 4) != 0) "" else s1!!,
        postfix = if ((mask and 8) != 0) "" else s2!!,
        limit = if ((mask and 16) != 0) -1 else 0,
        transform = if ((mask and 64) != 0) null else function
    )
}

public fun <T> Set<T>.oOOGo(random: Random): T {
    return random(random)
}

public fun <T> HashSet<T>.ooGo0(o: T): Int {
    return indexOf(o)
}

public fun <T> Iterable<T>.ooo0O0000O00(): Int {
    // Any Iterable that is not a Collection yields 10 without being iterated.
    return if (this is Collection<*>) size else 10
}

public fun <T> List<T>.ooo0O0oOooO(): List<T> {
    return dropLast(1)
}
