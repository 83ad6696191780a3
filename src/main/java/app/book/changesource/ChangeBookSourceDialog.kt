package app.book.changesource

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewModel
import app.search.webBook.WebBook
import app.util.ToastUtils
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogBookChangeSourceBinding
import com.talnodex.star.databinding.ItemChangeSourceBinding
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.SearchBook

/**
 * Lists the other enabled sources that have the book [name] by [author] (searched by name); a
 * picked one gives the book and its table of contents to the host ([BookSourceCallback]).
 */
class ChangeBookSourceDialog() : DialogFragment(R.layout.dialog_book_change_source) {

    constructor(name: String, author: String) : this() {
        arguments = bundleOf("name" to name, "author" to author)
    }

    private val viewModel: ViewModel by viewModels()
    private val adapter = Adapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DialogBookChangeSourceBinding.bind(view)
        val name = requireArguments().getString("name").orEmpty()
        val author = requireArguments().getString("author").orEmpty()
        binding.toolbar.title = name
        binding.toolbar.subtitle = author
        binding.backImage.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.results.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
            binding.emptyText.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE
        }
        if (viewModel.results.value == null) {
            viewModel.search(name, author, (activity as? BookSourceCallback)?.book?.origin)
        }
    }

    private fun pick(searchBook: SearchBook) {
        val host = activity as? BookSourceCallback ?: return
        viewModel.load(searchBook, host.book?.origin) { book, chapters, oldSource ->
            host.updateBookSource(book, chapters, oldSource)
            dismissAllowingStateLoss()
        }
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        var items: List<SearchBook> = emptyList()

        inner class Holder(val binding: ItemChangeSourceBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val holder = Holder(ItemChangeSourceBinding.inflate(LayoutInflater.from(parent.context), parent))
            holder.binding.root.setOnClickListener { items.getOrNull(holder.bindingAdapterPosition)?.let(::pick) }
            return holder
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val book = items[position]
            holder.binding.originText.text = book.originName
            holder.binding.tvAuthor.text = book.author
            holder.binding.lastText.text = book.name
        }
    }

    class ViewModel(application: Application) : BaseViewModel(application) {
        val results = MutableLiveData<List<SearchBook>>()
        val loading = MutableLiveData<Boolean>()

        /** Searches every enabled source but [origin]; keeps the books of that name and author. */
        fun search(name: String, author: String, origin: String?) {
            loading.value = true
            execute {
                appDb.bookSourceDao.getAllEnabledSearch().filter { it.bookSourceUrl != origin }.flatMap { source ->
                    runCatching { WebBook.searchBookAwait(source, name) }.getOrDefault(emptyList())
                        .filter { it.name == name && (author.isEmpty() || it.author == author) }
                }.onEach { appDb.searchBookDao.insert(it) }
            }.onSuccess { results.value = it }
                .onError { results.value = emptyList(); ToastUtils.showToast(context, it.localizedMessage) }
                .onFinally { loading.value = false }
        }

        /** The picked book's info and chapters, and the source it had ([oldOrigin]), for the host. */
        fun load(searchBook: SearchBook, oldOrigin: String?, done: (torvomex.Ooc0o.cco0.data.entities.Book, List<torvomex.Ooc0o.cco0.data.entities.BookChapter>, torvomex.Ooc0o.cco0.data.entities.BookSource?) -> Unit) {
            loading.value = true
            execute {
                val source = appDb.bookSourceDao.getBookSource(searchBook.origin)
                    ?: throw IllegalStateException("未找到书源")
                val book = WebBook.getBookInfoAwait(source, searchBook.toBook())
                val old = oldOrigin?.let { appDb.bookSourceDao.getBookSource(it) }
                Triple(book, WebBook.getChapterListAwait(source, book), old)
            }.onSuccess { (book, chapters, old) -> done(book, chapters, old) }
                .onError { ToastUtils.showToast(context, it.localizedMessage) }
                .onFinally { loading.value = false }
        }
    }
}
