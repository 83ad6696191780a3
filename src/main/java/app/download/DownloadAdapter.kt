/*
 * Shows each shelf book with its cached and total chapter counts. DownloadActivity.loadBooks fills
 * counts by book url on the IO dispatcher before it calls setItems, and bindItem reads them on the
 * main thread. A long press passes the pressed book to onLongClick; taps are handled through the
 * base adapter's item click listener.
 */
package app.download

import android.content.Context
import android.view.ViewGroup
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import com.talnodex.star.databinding.ItemDownloadBinding
import torvomex.Ooc0o.cco0.data.entities.Book
import java.util.concurrent.ConcurrentHashMap

/** The downloads list: a shelf book's name, author and cached/total chapters. */
class DownloadAdapter(context: Context, private val onLongClick: (Book) -> Unit) :
    RecyclerAdapter<Book, ItemDownloadBinding>(context) {

    /** Cached and total chapters, by book url. */
    val counts = ConcurrentHashMap<String, Pair<Int, Int>>()

    override fun createBinding(parent: ViewGroup) = ItemDownloadBinding.inflate(inflater, parent)

    override fun bindClicks(holder: ItemViewHolder, binding: ItemDownloadBinding) {
        binding.root.setOnLongClickListener {
            // The position is read when the press happens; if it gives no item, nothing is called.
            getItem(holder.layoutPosition)?.let(onLongClick)
            // Returning true consumes the long press, so no tap follows it.
            true
        }
    }

    override fun bindItem(holder: ItemViewHolder, binding: ItemDownloadBinding, item: Book, payloads: MutableList<Any>) {
        // A book with no entry in counts shows 0/0.
        val (cached, total) = counts[item.bookUrl] ?: (0 to 0)
        binding.titleText.text = item.name
        binding.sizeText.text = item.author
        binding.statusText.text = "$cached/$total"
    }
}
