package com.google.firebase.sessions

import app.ui.bookshelf.style2.BookshelfFragment2
import kotlinx.coroutines.flow.FlowCollector
import torvomex.Ooc0o.cco0.data.entities.Book

/**
 * The app's flow collectors (not Firebase's); [kind] picks what [target] receives.
 * 14: the books of a [BookshelfFragment2], which redraws its list.
 */
class KindFlowCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            14 -> {
                val fragment = target as BookshelfFragment2
                fragment.books = value as List<Book>
                fragment.getAdapter().notifyDataSetChanged()
            }
        }
    }
}
