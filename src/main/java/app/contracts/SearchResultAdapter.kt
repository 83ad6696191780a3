/*
 * Lists the books a search found. The activity's observer passes each new result list to setItems,
 * which replaces the rows. Each bind sets a row's name and author and a click listener. The click
 * starts BookDetailActivity with the book's name, author and bookUrl as extras. Rows are inflated
 * with context, while owner starts the activity.
 */
package app.contracts

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnodex.star.databinding.ItemSearchBinding
import info.BookDetailActivity
import torvomex.Ooc0o.cco0.data.entities.SearchBook

/** The books a search found: name and author; a click opens the book's detail. */
class SearchResultAdapter(private val context: Context, private val owner: SearchActivity) :
    RecyclerView.Adapter<SearchResultAdapter.Holder>() {

    class Holder(val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root)

    val items = ArrayList<SearchBook>()

    /**
     * The whole list is replaced, not merged, and every row is redrawn.
     */
    fun setItems(books: List<SearchBook>) {
        items.clear()
        items.addAll(books)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSearchBinding.inflate(LayoutInflater.from(context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val book = items[position]
        holder.binding.tvName.text = book.name
        holder.binding.tvAuthor.text = book.author
        // The listener is set again on every bind, so a recycled row opens the book now at its
        // position.
        holder.binding.root.setOnClickListener {
            owner.startActivity(
                Intent(context, BookDetailActivity::class.java)
                    .putExtra("name", book.name).putExtra("author", book.author).putExtra("bookUrl", book.bookUrl)
            )
        }
    }
}
