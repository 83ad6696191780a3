package app.book.changesource

import torvomex.Ooc0o.cco0.data.entities.SearchBook

/** Orders the results of a source change by their source's place in the source list. */
class SearchBookComparator(private val sourceOrder: Map<String, Int>) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int =
        (sourceOrder[(o1 as SearchBook).origin] ?: Int.MAX_VALUE)
            .compareTo(sourceOrder[(o2 as SearchBook).origin] ?: Int.MAX_VALUE)
}
