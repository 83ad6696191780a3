/*
 * Given a book URL, scans the fragment's adapter positions in order and redraws the first Book
 * whose bookUrl matches.
 */
package app.ui.bookshelf.style2

import androidx.core.os.bundleOf
import torvomex.Ooc0o.cco0.data.entities.Book

/**
 * Action for book URL refreshes
 */
internal class BookUrlRefreshAction(private val fragment: BookshelfFragment2) : Function1<String, Unit> {
    
    override fun invoke(bookUrl: String) {
        val adapter = fragment.getAdapter()
        val dataCount = adapter.itemCount
        
        for (index in 0 until dataCount) {
            val item = adapter.callBack.getItem(index)
            // Non-Book items are skipped, and the break means only the first match is notified.
            if (item is Book && item.bookUrl == bookUrl) {
                // The payload reaches onBindViewHolder's payload list, so the row can update in
                // place.
                adapter.notifyItemChanged(index, bundleOf(Pair("refresh", null)))
                break
            }
        }
    }
}
