/*
 * Builds a two-list screen in code. The top list holds every explore category with a url from the
 * sources that have explore enabled, and picking one loads that category's first page of books
 * into the bottom list. Both lists use TextAdapter, which reads the activity's categories and
 * books through lambdas, so changing those lists and calling notifyDataSetChanged is all a refresh
 * takes. Fetched books are written to the search-book table before they are shown.
 */
package app.source.ui

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.webBook.WebBook
import info.BookDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.book.app.data.appDb
import reader.book.app.help.source.SourceHelper
import torvomex.Ooc0o.cco0.data.entities.BookSource

/**
 * More categories (the home tab's rank list opens it): the categories of every explore source,
 * as "category · source"; a category shows its first page of books under the list, and a book
 * opens its detail.
 */
class MoreCategoriesActivity : AppCompatActivity() {

    /** Each explore category with its source; the books of the one picked last. */
    val categories = ArrayList<Pair<BookSource, app.shared.core.data.entities.rule.ExploreKind>>()
    /**
     * Replaced on each successful pick; a failed fetch leaves the previous books in place.
     */
    val books = ArrayList<torvomex.Ooc0o.cco0.data.entities.SearchBook>()

    private val categoryList by lazy { RecyclerView(this) }
    private val bookList by lazy { RecyclerView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 splits the screen evenly between the two lists.
            addView(categoryList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bookList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        categoryList.layoutManager = LinearLayoutManager(this)
        categoryList.adapter = TextAdapter({ categories.size }, { "${categories[it].second.title} · ${categories[it].first.bookSourceName}" }) {
            // The !! holds because only kinds with a url are added to categories.
            showBooks(categories[it].first, categories[it].second.url!!)
        }
        bookList.layoutManager = LinearLayoutManager(this)
        bookList.adapter = TextAdapter({ books.size }, { "${books[it].name}  ${books[it].author}" }) {
            startActivity(Intent(this, BookDetailActivity::class.java).putExtra("bookUrl", books[it].bookUrl))
        }
        lifecycleScope.launch {
            val found = withContext(Dispatchers.IO) {
                // Reads every source on IO, keeps those with explore enabled, and drops the header
                // kinds, which have a null url.
                appDb.bookSourceDao.all.filter { it.enabledExplore }.flatMap { source ->
                    SourceHelper.loadKinds(source).filter { it.url != null }.map { source to it }
                }
            }
            // Appended rather than replaced; this load runs once per activity instance.
            categories.addAll(found)
            categoryList.adapter?.notifyDataSetChanged()
        }
    }

    private fun showBooks(source: BookSource, url: String) {
        lifecycleScope.launch {
            // Any exception is shown as a toast and ends the pick early. An empty result still
            // goes on and clears the book list.
            val found = runCatching { WebBook.exploreBookAwait(source, url, 1) }
                .onFailure { app.util.ToastUtils.showToast(this@MoreCategoriesActivity, it.localizedMessage) }
                .getOrNull() ?: return@launch
            withContext(Dispatchers.IO) { appDb.searchBookDao.insert(*found.toTypedArray()) }
            books.clear()
            books.addAll(found)
            bookList.adapter?.notifyDataSetChanged()
        }
    }
}

/** Rows of one text each. */
internal class TextAdapter(val count: () -> Int, val text: (Int) -> String, val click: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The count is read on each call, so the adapter always follows the activity's list and keeps
     * no copy of its own.
     */
    override fun getItemCount() = count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = text(position)
        // The position is read when the row is clicked, so it reflects the list at that moment
        // rather than when the row was bound.
        holder.itemView.setOnClickListener { click(holder.bindingAdapterPosition) }
    }
}
