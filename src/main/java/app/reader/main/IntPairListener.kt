package app.reader.main

/** Gets a pair of ints. */
interface IntPairListener {
    fun onValues(first: Int, second: Int)
}
