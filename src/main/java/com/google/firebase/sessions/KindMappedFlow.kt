package com.google.firebase.sessions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import torvomex.Ooc0o.cco0.data.entities.Book

/**
 * The app's flow mappings (not Firebase's): each value of [upstream] is mapped by [kind].
 * 6: a bookshelf's books, the last read first.
 */
class KindMappedFlow(private val upstream: Flow<*>, private val target: Any, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            @Suppress("UNCHECKED_CAST")
            val mapped = when (kind) {
                6 -> (value as List<Book>).sortedByDescending { it.durChapterTime }
                else -> value
            }
            collector.emit(mapped)
        }
    }
}
