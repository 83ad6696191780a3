/*
 * Rows of the shelf: the same binding flow as the grid, plus an author line. Clicks go through
 * BookClickListener, built with this adapter, the bound position and its view type.
 */
package app.ui.bookshelf.style2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.ItemViewHolder
import com.talnodex.star.databinding.ItemBookshelfListBinding
import torvomex.Ooc0o.cco0.data.entities.Book

/** The shelf as rows: cover, name and author of each book, its update state. */
class BooksAdapterList(context: Context, callBack: CallBack) :
    BaseBooksAdapter<RecyclerView.ViewHolder>(context, callBack) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(ItemBookshelfListBinding.inflate(LayoutInflater.from(context), parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only for holders made by onCreateViewHolder above and for callbacks whose
        // item is a Book.
        val binding = (holder as ItemViewHolder).binding as ItemBookshelfListBinding
        val book = callBack.getItem(position) as Book
        binding.tvName.text = book.name
        binding.tvAuthor.text = book.author
        binding.ivCover.load(book.coverUrl, book.name, book.author, false, book.origin)
        bindUpdate(book, binding.loadingView, binding.unreadBadge)
        // Unlike the grid, the listener keeps the position from bind time. No view types are
        // defined here, so getItemViewType returns RecyclerView's default of 0.
        holder.itemView.setOnClickListener(BookClickListener(this, position, getItemViewType(position)))
    }
}
