/*
 * Fills each row with the book's name, the chapter's name and the saved excerpt of page text. Row
 * taps are handled by the listener that BookmarkActivity sets.
 */
package app.bookmark

import android.content.Context
import android.view.ViewGroup
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import com.talnodex.star.databinding.ItemBookmarkBinding
import torvomex.Ooc0o.cco0.data.entities.Bookmark

/** The bookmarks list: book, chapter and the text where the bookmark was made. */
class BookmarkAdapter(context: Context) : RecyclerAdapter<Bookmark, ItemBookmarkBinding>(context) {

    override fun createBinding(parent: ViewGroup) = ItemBookmarkBinding.inflate(inflater, parent)

    /**
     * Left empty: rows get no click handling here beyond the adapter's item click listener.
     */
    override fun bindClicks(holder: ItemViewHolder, binding: ItemBookmarkBinding) {}

    override fun bindItem(holder: ItemViewHolder, binding: ItemBookmarkBinding, item: Bookmark, payloads: MutableList<Any>) {
        binding.bookText.text = item.bookName
        binding.chapterNameText.text = item.chapterName
        // This is the page excerpt stored with the bookmark, at most 100 characters long.
        binding.tvContent.text = item.bookText
    }
}
