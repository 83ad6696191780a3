/*
 * Builds the bookshelf adapter for the fragment's layout style: 0 gives the list adapter, any
 * other value the grid adapter. requireContext means it must run while the fragment is attached.
 */
package app.ui.bookshelf.style2

import androidx.recyclerview.widget.RecyclerView

/**
 * Factory for creating bookshelf adapters
 */
internal class BookshelfAdapterFactory(private val fragment: BookshelfFragment2) : Function0<BaseBooksAdapter<RecyclerView.ViewHolder>> {
    
    override operator fun invoke(): BaseBooksAdapter<RecyclerView.ViewHolder> {
        return if (fragment.getLayoutStyle().value == 0) {
            BooksAdapterList(fragment.requireContext(), fragment)
        } else {
            BooksAdapterGrid(fragment.requireContext(), fragment)
        }
    }
}
