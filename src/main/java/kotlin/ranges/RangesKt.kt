/*
 * Clamps values into ranges and tests range membership. Clamping into an empty range, such as one
 * with a negative upper bound, throws.
 */
@file:JvmName("RangesKt")

package kotlin.ranges

public fun Oo00(l: Long, range: LongRange): Long {
    return l.coerceIn(range)
}

public fun Oo000oo0(i: Int, i1: Int): Int {
    return i.coerceIn(0, i1)
}

public fun Ooo000OoO(l: Long): Long {
    return l.coerceAtLeast(0L)
}

public fun oooo0O00o0(range: IntRange, l: Long): Boolean {
    return l in range
}
