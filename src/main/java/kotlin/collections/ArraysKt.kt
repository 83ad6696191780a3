/*
 * Wraps standard array operations in top-level functions: joining into a builder, filling, copying
 * ranges between arrays of several element types, and searching by equality. Each function
 * forwards to one library call and keeps no state, so its results and exceptions are those of that
 * call.
 */
@file:JvmName("ArraysKt")

package kotlin.collections

import java.io.Serializable

/**
 * Appends the elements separated by ", " and enclosed in angle brackets. For [1, 2] with a null
 * function, the builder gains "<1, 2>".
 */
public fun <T> Array<T>.OG0Oo(builder: StringBuilder, function: ((T) -> CharSequence)?) {
    joinTo(builder, prefix = "<", postfix = ">", transform = function)
}

public fun OOGO(os: Array<Any?>) {
    os.fill(null)
}

/**
 * Copies source[startIndex until endIndex] into destination, starting at destinationOffset. Unlike
 * the sibling copies, the offset comes before the destination array. A range out of bounds throws
 * IndexOutOfBoundsException.
 */
public fun Oo00(source: Array<Any?>, destinationOffset: Int, destination: Array<Any?>, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun Oo000oo0(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun Ooo000OoO(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun OoooO0OO00o(
    values: Array<Any?>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    mask: Int
): String {
    // Each set bit of mask leaves the matching parameter at its default
    return values.joinToString(
        separator = if ((mask and 1) != 0) ", " else separator!!,
        prefix = if ((mask and 2) != 0) "" else prefix!!,
        postfix = if ((mask and 4) != 0) "" else postfix!!,
        limit = if ((mask and 8) != 0) -1 else 0,
        transform = if ((mask and 32) != 0) null else transform
    )
}

public fun o0oooOOooOO(values: Array<Any?>, element: Serializable?): Int {
    return values.indexOf(element)
}

public fun ooGo0(values: IntArray, value: Int) {
    values.fill(value)
}

public fun oooo0O00o0(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun ooo0O0000O00(source: ByteArray, startIndex: Int, endIndex: Int, destination: ByteArray) {
    source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

/**
 * Zeros only indices 0, 1 and 2, so an array shorter than three elements throws.
 */
public fun ooo0O0oOooO(values: FloatArray) {
    values.fill(0f, fromIndex = 0, toIndex = 3)
}
