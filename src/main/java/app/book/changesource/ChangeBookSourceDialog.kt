/*
 * Shows the book's sources full screen, with the name and author passed in the arguments as its
 * title and subtitle. The view model searches for them, and its LiveData fills the list and then
 * hides the loading view. A tap on a row either closes the dialog, when that source is the one
 * already in use, or asks the view model to load the book from the new source. That book is then
 * handed to the hosting activity.
 */
package app.book.changesource

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import app.util.ToastUtils
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogBookChangeSourceBinding
import com.talnodex.star.databinding.ItemChangeSourceBinding
import fh.sx.BaseDialogFragment
import torvomex.Ooc0o.cco0.data.entities.SearchBook

/**
 * Change source: lists the sources that have the book (same name and author); choosing one hands
 * the book as that source describes it, with its chapters, to the screen ([BookSourceCallback]).
 */
class ChangeBookSourceDialog() : BaseDialogFragment(R.layout.dialog_book_change_source) {

    /**
     * The values go into the arguments rather than into fields, so they survive when the fragment
     * is recreated through its no-argument constructor.
     */
    constructor(name: String, author: String) : this() {
        arguments = bundleOf("name" to name, "author" to author)
    }

    /**
     * Bound again from requireView() on every access, so it is only usable while the fragment's
     * view exists.
     */
    val binding: DialogBookChangeSourceBinding get() = DialogBookChangeSourceBinding.bind(requireView())

    private val viewModel: ChangeBookSourceViewModel by viewModels()

    /**
     * Looked up from the activity on each use; when the activity is not a BookSourceCallback, this
     * is null and a tap does nothing.
     */
    private val callBack: BookSourceCallback? get() = activity as? BookSourceCallback

    /**
     * Lazy because the adapter calls requireContext(), which only works once the fragment is
     * attached.
     */
    val adapter by lazy { Adapter() }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments become empty strings; an empty author lets the search accept results
        // by any author.
        viewModel.name = requireArguments().getString("name").orEmpty()
        viewModel.author = requireArguments().getString("author").orEmpty()
        binding.toolbar.title = viewModel.name
        binding.toolbar.subtitle = viewModel.author
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, searchBook -> changeSource(searchBook) }
        viewModel.searchBooks.observe(viewLifecycleOwner) { adapter.setItems(it) }
        // When the search ends, the empty message is shown only if no result reached the adapter.
        viewModel.searchFinished.observe(viewLifecycleOwner) {
            binding.loadingView.visibility = View.GONE
            binding.emptyText.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        // Only a fresh start searches; after a configuration change, the retained view model's
        // LiveData delivers its earlier list again.
        if (savedInstanceState == null) viewModel.startSearch()
    }

    private fun changeSource(searchBook: SearchBook) {
        val callBack = callBack ?: return
        val oldBook = callBack.book ?: return
        if (searchBook.origin == oldBook.origin) {
            dismiss()
            return
        }
        // Stays visible while the book info and chapters load; the error callback hides it again.
        binding.loadingView.visibility = View.VISIBLE
        viewModel.loadBook(searchBook, oldBook.origin, { book, chapters, oldSource ->
            callBack.updateBookSource(book, chapters, oldSource)
            dismiss()
        }, {
            binding.loadingView.visibility = View.GONE
            ToastUtils.showToast(requireContext(), it)
        })
    }

    inner class Adapter : RecyclerAdapter<SearchBook, ItemChangeSourceBinding>(requireContext()) {
        override fun createBinding(parent: ViewGroup) = ItemChangeSourceBinding.inflate(inflater, parent)

        override fun bindItem(holder: ItemViewHolder, binding: ItemChangeSourceBinding, item: SearchBook, payloads: MutableList<Any>) {
            binding.originText.text = item.originName
            binding.tvAuthor.text = item.author
            binding.lastText.text = item.kind.orEmpty()
            // The check marks the row whose source is the one the open book already uses.
            binding.checkedIcon.visibility =
                if (callBack?.book?.origin == item.origin) View.VISIBLE else View.INVISIBLE
        }
    }
}
