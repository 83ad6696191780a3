/*
 * Shows a book's chapters as a bottom-anchored list dialog with a toolbar search field, and jumps
 * audio playback to the chapter the user picks. The caller sets bookUrl, which onFragmentCreated
 * hands to AudioDirViewModel before loading the book. Two observers drive the UI: bookData sets
 * the title, and chaptersData replaces the adapter's rows. Typing in the search field feeds
 * searchChapters, so its results reach the list through that same chaptersData observer.
 * ChapterAdapter reads the current index, book and scope back through the ChapterCallback
 * overrides.
 */
package app.audio

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.adapter.AudioDirViewModel
import app.adapter.ChapterAdapter
import app.adapter.ChapterCallback
import fh.sx.BaseDialogFragment
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter
import app.reader.core.help.book.isAudio
import app.reader.core.help.coroutine.Coroutine
import app.cache.AudioPlayback
import app.theme.primaryColor
import app.theme.primaryTextColor
import app.util.LocaleUtils
import app.util.applyNavigationBarPadding
import app.util.applyTint
import itemtouch.AudioItemDecoration
import itemtouch.AudioLayoutManager
import com.bumptech.glide.fragmentViewBinding
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogAudioDirBinding
import kotlinx.coroutines.launch

class AudioDirDialog : BaseDialogFragment(R.layout.dialog_audio_dir, false),
    ChapterCallback,
    Toolbar.OnMenuItemClickListener {
    val binding: DialogAudioDirBinding by fragmentViewBinding(AudioDirBindingFactory())
    private val viewModel: AudioDirViewModel by viewModels()
    var searchView: SearchView? = null
    lateinit var adapter: ChapterAdapter
    lateinit var mLayoutManager: AudioLayoutManager
    /**
     * Read only once, in onFragmentCreated, so it must be set before the dialog's view is created.
     */
    var bookUrl: String = ""

    var chapterIndex: Int = 0 // 当前章节
    /**
     * Returns the current chapter index through the callback, not a number of chapters.
     */
    override fun getCount(): Int {
        return chapterIndex
    }

    /**
     * Picking the chapter already playing does nothing. Otherwise the dialog is dismissed and the
     * new index is stored. The context and index are taken before the coroutine runs, because
     * requireContext throws once the fragment is detached.
     */
    override fun onChapterSelected(chapter: BookChapter) {
        if (chapter.index != this.chapterIndex) {
            dismiss()
            this.chapterIndex = chapter.index.toInt()
            val context = requireContext()
            val index = chapter.index
            Coroutine.async {
                AudioPlayback.skipTo(context, index)
            }
        }
    }

    override fun getBook(): Book? = viewModel.bookData.value

    override fun getScope(): LifecycleCoroutineScope = lifecycleScope
    /**
     * Stays false until bookData holds a book whose isAudio is true.
     */
    override fun hasContent(): Boolean = viewModel.bookData.value?.isAudio == true

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setBackgroundColor(primaryColor())
        binding.toolbar.inflateMenu(R.menu.book_audio)
        binding.toolbar.menu.applyTint(requireContext())
        binding.toolbar.setOnMenuItemClickListener(this)

        // If the search item has no action view, the search setup is skipped and the list stays
        // unfiltered.
        val search = binding.toolbar.menu.findItem(R.id.menu_search).actionView
        if (search != null) {
            searchView = search as SearchView
            applyTint(primaryTextColor(), search)
            // Lets the expanded search field grow as wide as the screen.
            searchView?.maxWidth = search.resources.displayMetrics.widthPixels
            searchView?.onActionViewCollapsed()

            searchView?.setOnCloseListener {
                false
            }

            searchView?.setOnSearchClickListener {

            }
            searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Each keystroke stores the key and starts a new search. Results arrive through
                // the chaptersData observer rather than here. Returning false leaves the default
                // handling in place.
                override fun onQueryTextChange(newText: String): Boolean {
                    viewModel.searchKey = newText
                    lifecycleScope.launch {
                        viewModel.searchChapters(newText)
                    }
                    return false
                }

                // Submitting only stores the key, because the change listener has already searched
                // this text.
                override fun onQueryTextSubmit(query: String): Boolean {
                    viewModel.searchKey = query
                    return false
                }
            })
            searchView?.setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    searchView?.onActionViewCollapsed()
                }
            }

        }

        binding.audioRv.applyNavigationBarPadding(primaryColor())
        mLayoutManager = AudioLayoutManager(requireContext())
        binding.audioRv.layoutManager = mLayoutManager

        // 添加分割线
        binding.audioRv.addItemDecoration(AudioItemDecoration(requireContext()))

        adapter = ChapterAdapter(requireContext(), this)


        binding.audioRv.adapter = adapter

        binding.actionButton.setOnClickListener {
            mLayoutManager.scrollToPosition(chapterIndex)
        }
        // Copied before loading so the view model knows the URL when loadBook runs.
        viewModel.bookUrl = bookUrl
        viewModel.execute {
            viewModel.loadBook(bookUrl)
        }
        // A null book clears the title and skips bookLoadCoroutine.
        viewModel.bookData.observe(this) {
            binding.toolbar.title = it?.name
            it?.let { book -> bookLoadCoroutine(this, book) }
        }
        // The chapters matching the search field's text replace the list.
        viewModel.chaptersData.observe(this) {
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }


    }

    /**
     * Scrolls back to the current chapter from a coroutine in the fragment's lifecycle scope.
     */
    override fun onRefresh() {
        lifecycleScope.launch {
            mLayoutManager.scrollToPosition(chapterIndex)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {

        return false
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setBackgroundDrawableResource(R.color.background)
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.dimAmount = 0f
            params.gravity = Gravity.BOTTOM
            window.attributes = params
            // Width -1 is MATCH_PARENT. Height is four fifths of LocaleUtils.resolverLazy.value,
            // divided first, so 2003 becomes 400 and then 1600.
            window.setLayout(-1, ( LocaleUtils.resolverLazy.value / 5) * 4)
        }
    }
}
