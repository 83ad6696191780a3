package app.ui.bookshelf.style2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.main.BookSourceViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioPlayActivity
import app.base.BaseFragment
import app.reader.core.help.book.BookStateChecker
import app.ui2.BookSourceActivity
import com.bumptech.glide.AppHelpers
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnodex.star.R
import com.talnodex.star.databinding.FragmentBookshelf2Binding
import kotlinx.coroutines.launch
import torvomex.Ooc0o.cco0.data.entities.Book

/**
 * The bookshelf (style 2): the books of the shelf group [groupId] in one list, as rows or as a
 * grid by the pref "bookshelfLayout" (0 rows; n > 0 a grid of n + 2 columns). A click opens the
 * book: audio books in AudioPlayActivity, others in the reader, keyed by the "bookUrl" extra.
 * Pulling the list down updates the books' chapters from their sources (the main view model).
 */
class BookshelfFragment2 : BaseFragment(R.layout.fragment_bookshelf2), BaseBooksAdapter.CallBack,
    SwipeRefreshLayout.OnRefreshListener {

    private val activityViewModel: BookSourceViewModel by activityViewModels()

    internal val binding by AppHelpers.fragmentViewBinding(this) { FragmentBookshelf2Binding.bind(it.requireView()) }

    /** The shelf groups shown, a bit set; -1 is the whole shelf. */
    var groupId = -1L

    private val bookshelfLayout = lazy(BookshelfLayoutProvider)

    private val booksAdapter by lazy(BookshelfAdapterFactory(this))

    /** The books shown, set by the database collector. */
    internal var books: List<Book> = emptyList()

    fun getLayoutStyle(): Lazy<Int> = bookshelfLayout

    fun getAdapter(): BaseBooksAdapter<RecyclerView.ViewHolder> = booksAdapter

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val style = bookshelfLayout.value
        binding.listPanel.layoutManager = if (style == 0) {
            LinearLayoutManager(requireContext())
        } else {
            GridLayoutManager(requireContext(), style + 2)
        }
        binding.listPanel.adapter = booksAdapter
        binding.refreshLayout.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        binding.refreshLayout.isRefreshing = false
        activityViewModel.upToc(books)
    }

    override fun isUpdate(bookUrl: String): Boolean = bookUrl in activityViewModel.updatingBooks

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch { GroupBooksCollector.collect(this@BookshelfFragment2) }
        // A book whose chapters were updated is redrawn.
        LiveEventBus.get("upBookToc", String::class.java)
            .observe(viewLifecycleOwner) { BookUrlRefreshAction(this)(it) }
    }

    override fun onBookClick(position: Int) {
        val book = books[position]
        val cls = if (BookStateChecker.isAudio(book)) {
            AudioPlayActivity::class.java
        } else {
            BookSourceActivity::class.java
        }
        startActivity(Intent(requireContext(), cls).putExtra("bookUrl", book.bookUrl))
    }

    override fun getItem(position: Int): Any? = books.getOrNull(position)

    override fun getItemCount(): Int = books.size
}
