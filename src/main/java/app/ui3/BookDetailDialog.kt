/*
 * Loads the book for a `bookUrl` argument through a view model, then lets the user save it with
 * its chapters or open it to read. The dialog observes the view model's `bookLiveData`, `loading`
 * and `errorMessage`, and starts a load only when no book is held yet. Because the view model
 * outlives a recreated view, the earlier result is reused instead of fetched again. Both
 * view-model tasks set `loading` to true before they start, then pass their error and final steps
 * to separate handler objects. Reading needs a loaded book, and the book's kind decides which
 * activity opens.
 */
package app.ui3

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.audio.AudioPlayActivity
import app.base.BaseViewModel
import app.reader.core.help.book.BookStateChecker
import app.search.webBook.WebBook
import app.ui2.BookSourceActivity
import app.util.ToastUtils
import com.bumptech.glide.AppHelpers
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogAddToBookshelfBinding
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.Book

/**
 * A result's detail: loads the book at `bookUrl` from its source (its info page and table of
 * contents), shows its name, author and source; adds it to the bookshelf with its chapters, or
 * opens it to read. Tells its host it is gone with the fragment result "bookDetail".
 */
class BookDetailDialog() : DialogFragment(R.layout.dialog_add_to_bookshelf) {

    /**
     * The framework recreates the dialog through the no-argument constructor, so the URL travels
     * in `arguments`, which survive recreation; a plain field would not.
     */
    constructor(bookUrl: String) : this() {
        arguments = bundleOf("bookUrl" to bookUrl)
    }

    private val bindingProperty = AppHelpers.fragmentViewBinding(this, AddToBookshelfBinder())

    val binding: DialogAddToBookshelfBinding
        get() = bindingProperty.getValue(this, ::binding) as DialogAddToBookshelfBinding

    /**
     * `viewModels()` scopes the view model to this fragment, so it lives across configuration
     * changes.
     */
    private val viewModel: ViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bookUrl = requireArguments().getString("bookUrl").orEmpty()
        // The observers are tied to `viewLifecycleOwner`, so they stop when the view is destroyed,
        // even if the fragment stays.
        viewModel.bookLiveData.observe(viewLifecycleOwner, BookInfoBinder(this))
        viewModel.loading.observe(viewLifecycleOwner) { binding.rotateLoading.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.errorMessage.observe(viewLifecycleOwner) { ToastUtils.showToast(this, it) }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener { viewModel.addToBookshelf(DismissOnSelectLambda(this)) }
        binding.tvRead.setOnClickListener {
            // Until a book has loaded, Read does nothing.
            val book = viewModel.bookLiveData.value ?: return@setOnClickListener
            // Audio books open in the audio player and every other book in BookSourceActivity;
            // both get the URL under "bookUrl".
            val cls = if (BookStateChecker.isAudio(book)) AudioPlayActivity::class.java else BookSourceActivity::class.java
            startActivity(Intent(requireContext(), cls).putExtra("bookUrl", book.bookUrl))
            dismiss()
        }
        // If the view model already holds a book, for example after a rotation, it is shown as is
        // and not fetched again.
        if (viewModel.bookLiveData.value == null) viewModel.load(bookUrl)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This is sent on every dismissal with an empty bundle, so the host learns only that the
        // dialog closed, not how.
        parentFragmentManager.setFragmentResult("bookDetail", Bundle())
    }

    class ViewModel(application: Application) : BaseViewModel(application) {
        val loading = MutableLiveData<Boolean>()
        val errorMessage = MutableLiveData<String>()
        val bookLiveData = MutableLiveData<Book>()

        /** The book from the shelf or from the results, filled in from its source's page. */
        fun load(bookUrl: String) {
            // `value` is set on the calling thread before the task starts, so the spinner shows at
            // once.
            loading.value = true
            execute {
                // The bookshelf copy comes before the search-result copy. If neither exists, the
                // exception goes to the error handler instead of producing a book.
                val book = appDb.bookDao.getBook(bookUrl)
                    ?: appDb.searchBookDao.getSearchBook(bookUrl)?.toBook()
                    ?: throw IllegalStateException("未找到书籍")
                // The book's `origin` names its source. The book filled in from that source's info
                // page becomes `bookLiveData`.
                val source = appDb.bookSourceDao.getBookSource(book.origin)
                    ?: throw IllegalStateException("未找到书源")
                WebBook.getBookInfoAwait(source, book)
            }.onSuccess { bookLiveData.value = it }
                .onError(BookAddErrorHandler(bookUrl, this))
                .onFinally(null, ResetLoadingLambda(this))
        }

        /** Saves the book and its table of contents; [success] gets the message to show. */
        fun addToBookshelf(success: (String) -> Unit) {
            // With no book loaded this returns without touching `loading`.
            val book = bookLiveData.value ?: return
            loading.value = true
            execute {
                val source = appDb.bookSourceDao.getBookSource(book.origin)
                    ?: throw IllegalStateException("未找到书源")
                // The chapters are fetched before anything is written, so if the fetch throws,
                // neither the book nor any chapter is saved.
                val chapters = WebBook.getChapterListAwait(source, book)
                book.save()
                appDb.bookChapterDao.insert(*chapters.toTypedArray())
            }.onSuccess { success(context.getString(R.string.added_to_bookshelf)) }
                .onError(BookAddErrorHandler(book.bookUrl, this))
                .onFinally(null, ResetLoadingLambda(this))
        }
    }
}
