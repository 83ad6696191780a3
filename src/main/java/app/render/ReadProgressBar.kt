package app.render

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.widget.FrameLayout
import app.cache.PageRecycleTask
import app.reader.dialog.ClickActionHost
import app.reader.page.ChapterProvider
import app.reader.page.entities.PageDirection
import com.talnodex.star.R
import com.talnodex.star.databinding.ViewBookPageBinding
import reader.core.app.help.config.ReadBookConfig
import reading.model.ReadBook

/**
 * The reader's page area: one page ([ViewBookPageBinding]) showing the current page of
 * [ReadBook]. A tap does its region's click action (ClickActionHost; by default the left third
 * turns back, the right third forward, the middle asks [callBack] to show the menu). Its size is
 * the line budget of [ChapterProvider].
 */
class ReadProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ViewBookPageBinding = ViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)

    var callBack: CallBack? = null

    init {
        upStyle()
        binding.pageView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val width = right - left - v.paddingLeft - v.paddingRight
            val height = bottom - top - v.paddingTop - v.paddingBottom
            if (width > 0 && height > 0 && (width != ChapterProvider.visibleWidth || height != ChapterProvider.visibleHeight)) {
                ChapterProvider.upViewSize(width, height)
                // The pages are laid out again for the new size, from the chapter cache.
                if (ReadBook.curTextChapter != null) post { ReadBook.loadContent() }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // the tapped region's click action (ClickActionHost's prefs)
            val column = (event.x * 3 / width).toInt().coerceIn(0, 2)
            val row = (event.y * 3 / height).toInt().coerceIn(0, 2)
            when (ClickActionHost.action(context, row * 3 + column)) {
                1 -> fillPage(PageDirection.NEXT)
                2 -> fillPage(PageDirection.PREV)
                3 -> ReadBook.moveToNextChapter()
                4 -> ReadBook.moveToPrevChapter()
                else -> callBack?.showMenu()
            }
        }
        return true
    }

    /** Turns a page in [direction]; at a chapter's end it goes on into the next or previous chapter. */
    fun fillPage(direction: PageDirection): Boolean {
        val from = ReadBook.durPageIndex
        val moved = when (direction) {
            PageDirection.PREV -> ReadBook.moveToPrevPage()
            PageDirection.NEXT -> ReadBook.moveToNextPage()
        }
        if (moved) post(PageRecycleTask(from, ReadBook.durPageIndex))
        return moved
    }

    /** Shows the current page, or the status while its chapter loads. */
    fun upContent() {
        val chapter = ReadBook.curTextChapter
        val page = chapter?.getPage(ReadBook.durPageIndex)
        binding.pageView.text = page?.text ?: ReadBook.msg ?: context.getString(R.string.loading)
        binding.itemOne.text = chapter?.title.orEmpty()
        binding.itemFour.text = ReadBook.book?.name.orEmpty()
        binding.itemSix.text = if (chapter != null) "${ReadBook.durPageIndex + 1}/${chapter.pageSize}" else ""
        upTips()
    }

    /** The header and footer show what [ReadBookConfig.tips] says (the tips dialog sets it). */
    fun upTips() {
        val chapter = ReadBook.curTextChapter
        val views = listOf(binding.itemOne, binding.centerItem, binding.rightItem, binding.itemFour, binding.itemFive, binding.itemSix)
        views.forEachIndexed { index, view ->
            val tip = ReadBookConfig.tips[index]
            view.text = when (tip) {
                1 -> chapter?.title.orEmpty()
                2 -> ReadBook.book?.name.orEmpty()
                3 -> if (chapter != null) "${ReadBook.durPageIndex + 1}/${chapter.pageSize}" else ""
                4 -> SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
                else -> ""
            }
            view.visibility = if (tip == 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * The page's look from [ReadBookConfig.durConfig]: text size (sp), line spacing (tenths of a
     * line), text colour, paddings (dp) and background. The caller lays the chapter out again.
     */
    fun upStyle() {
        val config = ReadBookConfig.durConfig
        val metrics = resources.displayMetrics
        fun dp(value: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), metrics).toInt()
        ChapterProvider.paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, config.textSize.toFloat(), metrics)
        ChapterProvider.paint.typeface = typeface(config.textFont)
        binding.pageView.typeface = ChapterProvider.paint.typeface
        binding.pageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ChapterProvider.paint.textSize)
        // every line as high as ChapterProvider budgets it: no taller lines for a fallback (CJK) font, no font padding
        binding.pageView.isFallbackLineSpacing = false
        binding.pageView.includeFontPadding = false
        // (setLineHeight would keep the old spacing when the new height is the font's own)
        binding.pageView.setLineSpacing((ChapterProvider.lineHeight - binding.pageView.paint.getFontMetricsInt(null)).toFloat(), 1f)
        binding.pageView.setTextColor(config.curTextColor())
        binding.pageView.setPadding(dp(config.paddingLeft), dp(config.paddingTop), dp(config.paddingRight), dp(config.paddingBottom))
        background = config.curBgDrawable(0, 0)
    }

    /** The font of file [font] (a path or a content uri); the system font for "" or a file that can't be read. */
    private fun typeface(font: String): Typeface = kotlin.runCatching {
        when {
            font.isEmpty() -> null
            font.startsWith("content://") -> context.contentResolver.openFileDescriptor(Uri.parse(font), "r")
                ?.use { Typeface.Builder(it.fileDescriptor).build() }
            else -> Typeface.createFromFile(font)
        }
    }.getOrNull() ?: Typeface.DEFAULT

    /** Forgets the shown page, before the list is loaded again. */
    fun reset() {
        binding.pageView.text = context.getString(R.string.loading)
    }

    interface CallBack {
        fun showMenu()
    }
}
