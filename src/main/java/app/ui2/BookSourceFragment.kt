package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import AppHolder.AppContextHolder
import com.bumptech.glide.AppHelpers
import com.talnodex.star.R
import app.bookmark.addBookmark
import com.talnodex.star.databinding.ViewReadMenuBinding
import common.utils.getPrefString
import reading.model.ReadBook
import androidx.appcompat.app.AppCompatActivity
import app.readaloud.ReadAloudService
import app.reader.dialog.TtsDialog
import reading.model.ReadAloud
import torvomex.Ooc0o.cco0.data.entities.BookProgress

/**
 * The reading menu over the page: the title bar with the book and its source (change source, edit
 * the chapter, refresh it, the book's page animation), and at the bottom previous/next chapter and the progress seek bar.
 * The seek bar moves by page or, with pref `progressBarBehavior` = "chapter", by chapter, asking
 * once for a confirm ([progressChanged] stays set after it).
 */
class BookSourceFragment @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ViewReadMenuBinding = ViewReadMenuBinding.inflate(LayoutInflater.from(context), this, true)

    /** Set once a chapter jump from the seek bar was confirmed; later jumps don't ask again. */
    var progressChanged = false

    val callBack: CallBack get() = context as CallBack

    init {
        binding.scrimView.setOnClickListener { runMenuOut() }
        binding.fontText.setOnClickListener { ReadBook.moveToPrevChapter() }
        binding.spacingText.setOnClickListener { ReadBook.moveToNextChapter() }
        binding.titleText.setOnClickListener { runMenuOut(); callBack.changeSource() }
        binding.timeText.setOnClickListener { runMenuOut(); callBack.editContent() }
        binding.themeText.setOnClickListener { runMenuOut(); callBack.refreshContent() }
        binding.brightnessText.setOnClickListener { runMenuOut(); callBack.showPageAnimConfig() }
        binding.seekBar.setOnSeekBarChangeListener(ProgressSeekListener())
        binding.progressView.toolbar.inflateMenu(R.menu.book_read)
        binding.progressView.toolbar.setOnMenuItemClickListener { runMenuOut(); if (it.itemId == R.id.menu_add_bookmark) addBookmark(context); true }
        // Read aloud: starts reading from the page shown; while it runs, its dialog (rate, pause, stop)
        binding.fabPlay.setOnClickListener { runMenuOut(); if (ReadAloudService.isRunning) TtsDialog().show((context as AppCompatActivity).supportFragmentManager, "ttsDialog") else ReadAloud.play(context) }
    }

    fun runMenuIn() {
        upBookView()
        visibility = View.VISIBLE
        binding.bottomBar.startAnimation(BottomInAnimProvider(context).invoke())
    }

    fun runMenuOut() {
        val anim = TopOutAnimProvider(context).invoke()
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) { visibility = View.GONE }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.panelTop.startAnimation(anim)
    }

    private val byChapter: Boolean
        get() = AppContextHolder.getAppContext().getPrefString("progressBarBehavior", "page") == "chapter"

    /** Shows the book, its source, the chapter and the page, and sets the seek bar to where the reader is. */
    fun upBookView() {
        val book = ReadBook.book
        binding.progressView.toolbar.title = book?.name
        binding.sourceText.text = book?.originName
        val chapter = ReadBook.curTextChapter
        binding.chapterText.text = chapter?.title
        binding.pageText.text = chapter?.let { "${ReadBook.durPageIndex + 1}/${it.pageSize}" }
        if (byChapter) {
            binding.seekBar.max = (ReadBook.chapterSize - 1).coerceAtLeast(0)
            binding.seekBar.progress = ReadBook.durChapterIndex
        } else {
            binding.seekBar.max = ((chapter?.pageSize ?: 1) - 1).coerceAtLeast(0)
            binding.seekBar.progress = ReadBook.durPageIndex
        }
    }

    /**
     * The seek bar's release (in place of SeekBarListener's host 0, which stays out of the build
     * for the colour picker's private members it reaches).
     */
    private inner class ProgressSeekListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            val mode = AppContextHolder.getAppContext().getPrefString("progressBarBehavior", "page")
            if (mode == "page") {
                ReadBook.skipToPage(seekBar.progress, null)
            } else if (mode == "chapter") {
                if (progressChanged) {
                    if (ReadBook.bookProgress == null) {
                        ReadBook.bookProgress = ReadBook.book?.let { BookProgress(it) }
                    }
                    (callBack as BookSourceActivity).viewModel.updateProgress(seekBar.progress)
                } else {
                    // Ask before jumping to the chapter
                    AppHelpers.alertText(context, "章节跳转确认", "确定要跳转章节吗？", SeekBarAlertBuilder(this@BookSourceFragment, seekBar))
                }
            }
        }
    }

    interface CallBack {
        fun changeSource()
        fun editContent()
        fun refreshContent()
        fun showPageAnimConfig()
    }

    companion object {
        /** The screen the menu belongs to. */
        @JvmStatic
        fun activityOf(fragment: BookSourceFragment): CallBack = fragment.callBack
    }
}
