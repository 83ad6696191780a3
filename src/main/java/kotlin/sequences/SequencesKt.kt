/*
 * Trims, joins and generates sequences lazily. The generated sequence calls o once per element,
 * can be iterated only once, and never ends by itself because o cannot return null.
 */
@file:JvmName("SequencesKt")

package kotlin.sequences

import java.io.IOException

public fun Oo00(sequence: Sequence<Any>): Sequence<Any> {
    return sequence.take(2)
}

@Throws(IOException::class)
public fun Oo000oo0(sequence: Sequence<Any>, s: String): String {
    return sequence.joinToString(s)
}

public fun Ooo000OoO(o: () -> Any): Sequence<Any> {
    return generateSequence(o)
}
