package app.ui.bookshelf.style2

import android.view.View

/**
 * Listener for book click events
 */
internal class BookClickListener(val adapter: BooksAdapterList, val position: Int, val type: Int) : View.OnClickListener {
    
    override fun onClick(v: View) {
        // Type 0 is a book row; every other type falls to the else branch.
        when (type) {
            // book item
            0 -> adapter.callBack.onBookClick(position)
            // group item
            else -> adapter.callBack.onBookClick(position)
        }
    }
}
