/*
 * Grid cells of the shelf. Each bind looks up the book by position through the callback, fills in
 * its name and cover, and leaves the loading view and badge to BaseBooksAdapter.bindUpdate.
 */
package app.ui.bookshelf.style2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.ItemViewHolder
import com.talnodex.star.databinding.ItemBookshelfGridBinding
import torvomex.Ooc0o.cco0.data.entities.Book

/** The shelf as a grid: cover and name of each book, its update state. */
class BooksAdapterGrid(context: Context, callBack: CallBack) :
    BaseBooksAdapter<RecyclerView.ViewHolder>(context, callBack) {

    /**
     * There is one view type, so every cell inflates the grid binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(ItemBookshelfGridBinding.inflate(LayoutInflater.from(context), parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only for holders made by onCreateViewHolder above and for callbacks whose
        // item is a Book.
        val binding = (holder as ItemViewHolder).binding as ItemBookshelfGridBinding
        val book = callBack.getItem(position) as Book
        binding.tvName.text = book.name
        binding.ivCover.load(book.coverUrl, book.name, book.author, false, book.origin)
        bindUpdate(book, binding.loadingBinding, binding.unreadBinding)
        // layoutPosition is read when the cell is clicked, not at bind time, so the index matches
        // the current layout.
        holder.itemView.setOnClickListener { callBack.onBookClick(holder.layoutPosition) }
    }
}
