package app.ui2

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.reader.core.help.coroutine.Coroutine
import app.search.webBook.WebBook
import app.util.AppUtils
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogContentEditBinding
import fh.sx.BaseDialogFragment
import reader.book.app.data.appDb
import reader.book.app.help.book.BookContentHelper
import reading.model.ReadBook

/**
 * Edits the current chapter's text: the text as cached (reset: as the source serves it again);
 * save writes it to the chapter cache, so the reader shows it from then on.
 */
class ContentEditDialog : BaseDialogFragment(R.layout.dialog_content_edit, true) {

    val binding: DialogContentEditBinding get() = DialogContentEditBinding.bind(requireView())

    val viewModelLazy = viewModels<ContentEditViewModel>()

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = viewModelLazy.value
        binding.toolbar.title = ReadBook.curTextChapter?.title
        binding.toolbar.inflateMenu(R.menu.content_edit)
        // The menu's actions (in place of SwitchListener's ContentEditDialog branch, which stays
        // out of the build with the rest of that listener).
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_save -> {
                    save()
                    dismiss()
                }
                R.id.menu_reset -> viewModel.loadContent(true) { binding.contentView.setText(it) }
                R.id.menu_copy_all -> AppUtils.copyText(
                    requireContext(),
                    "${binding.toolbar.title}\n${binding.contentView.text}"
                )
            }
            true
        }
        viewModel.completedLiveData.observe(viewLifecycleOwner) { binding.loadingView.stopLoading() }
        binding.loadingView.startLoading()
        viewModel.loadContent(false) { binding.contentView.setText(it) }
    }

    /** Writes the edited text to the current chapter's cache and shows it. */
    fun save() {
        val content = binding.contentView.text?.toString() ?: return
        Coroutine.async {
            val book = ReadBook.book ?: return@async
            val index = ReadBook.durChapterIndex
            val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, index) ?: return@async
            BookContentHelper.saveContent(book, chapter, content)
            ReadBook.refreshChapter(index, resetPageOffset = false)
        }
    }

    class ContentEditViewModel(application: Application) : BaseViewModel(application) {
        val completedLiveData = MutableLiveData<Boolean>()
        var content: String? = null

        /** The current chapter's text, from the cache; with [reset] fetched from its source again. */
        fun loadContent(reset: Boolean = false, success: (String) -> Unit) {
            execute {
                val book = ReadBook.book ?: return@execute null
                val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, ReadBook.durChapterIndex)
                    ?: return@execute null
                if (reset) {
                    content = null
                    BookContentHelper.delContent(book, chapter)
                }
                content ?: BookContentHelper.getContent(book, chapter)
                    ?: ReadBook.bookSource?.let { source ->
                        WebBook.getContentAwait(source, book, chapter).also { BookContentHelper.saveContent(book, chapter, it) }
                    }
            }.onSuccess(block = TextSuccessSuspendLambda(this, success))
                .onFinally(block = PostTrueSuspendLambda(this))
        }
    }
}
