/*
 * Changes the reader's look through the style dialog and the dialogs it opens (padding,
 * background, font, tips and tap regions). It checks that the page and the laid-out chapter
 * respond and, where a test restarts, that the change survives. initConfigs reads the styles from
 * the app's files. restart finishes the reader, resets ReadBook, reads the styles again and
 * reopens the book from the shelf through main, so openFromShelf must run first. Dialog lists are
 * measured and laid out by hand, because the host lays nothing out and their view holders would
 * otherwise be null.
 */
package com.talnodex.star.readconfig

import com.talnodex.star.openShelfBook
import com.talnodex.star.openFromShelf
import android.graphics.drawable.ColorDrawable
import com.talnodex.star.openCategoryResults
import android.util.TypedValue
import app.explore.category.ExploreMineFragment
import app.main.AudioPlayer
import app.reader.dialog.BrightnessConfigFragment
import app.reader.dialog.PaddingConfigDialog
import app.reader.dialog.ThemeBgDialog
import app.font.FontSelectDialog
import app.reader.dialog.TipConfigDialog
import app.reader.dialog.ClickActionHost
import app.reader.page.ChapterProvider
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import app.ui.bookshelf.style2.BookshelfFragment2
import app.ui2.BookSourceActivity
import app.ui3.BookDetailDialog
import com.talnodex.star.AppRunner
import com.talnodex.star.R
import com.talnodex.star.awaitDefaultSources
import com.talnodex.star.resetReadStyles
import info.BookDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reader.core.app.help.config.ReadBookConfig
import reading.model.ReadBook
import server.StarServer
import java.io.File

/** The reader's style dialog and padding dialog, from the reading menu, and the styles kept in readConfig.json. */
@RunWith(RobolectricTestRunner::class)
class ReadStyleTest {
    private lateinit var server: StarServer
    private lateinit var main: AudioPlayer

    @Before
    fun start() {
        server = AppRunner.startServer()
        // Loads the styles before the first reader opens, so each test starts from the styles in
        // the files.
        ReadBookConfig.initConfigs()
    }

    @After
    fun stop() {
        server.stop()
        // ReadBook and the styles are shared objects that outlive a test, so both are reset and
        // one test's book and style cannot carry into the next.
        resetReadStyles()
        ReadBook.reset()
    }

    /**
     * Keeps main, the first half of the pair, for restart.
     */
    private fun openFromShelf(): BookSourceActivity = openFromShelf(0).also { main = it.first }.second

    /** A restart: the reader closed, the styles read again from the app's files, the book opened from the shelf. */
    private fun restart(reader: BookSourceActivity): BookSourceActivity {
        reader.finish()
        AppRunner.idle()
        ReadBook.reset()
        // The styles are read again only after ReadBook is reset, so the reopened book is laid out
        // with what was kept.
        ReadBookConfig.initConfigs()
        return openShelfBook(main)
    }

    /** The reader's style dialog, opened from its menu. */
    private fun openStyle(reader: BookSourceActivity): BrightnessConfigFragment {
        reader.showMenu()
        reader.binding.readerView.binding.fabSettings.performClick()
        AppRunner.idle()
        return reader.supportFragmentManager.findFragmentByTag("readStyle") as BrightnessConfigFragment
    }

    private fun sp(reader: BookSourceActivity, value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), reader.resources.displayMetrics)

    private fun dp(reader: BookSourceActivity, value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), reader.resources.displayMetrics).toInt()

    @Test
    fun textSizeSpacingPaddingAndStyleChangeThePageAndAreKept() {
        var reader = openFromShelf()
        val page = reader.binding.listView.binding.pageView
        // The page count before the changes; larger text must give more pages.
        val pages = ReadBook.curTextChapter!!.pageSize
        val style = openStyle(reader)

        // the last built-in style: a dark page; the sizes below belong to it
        style.binding.recyclerViewStyle.measure(0, 0)
        // Without a measure and a layout, position 4 would have no view holder.
        style.binding.recyclerViewStyle.layout(0, 0, 1000, 200)
        style.binding.recyclerViewStyle.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        AppRunner.idle()
        // The chosen style's background is checked as a solid ColorDrawable of a fixed colour.
        assertEquals(0xFF1E1E1E.toInt(), (reader.binding.listView.background as ColorDrawable).color)

        // Four taps on the first item's plus and one on the third's bring the text to 22sp and the
        // line spacing to 1.1.
        repeat(4) { style.binding.paddingItemFirst.plusView.performClick() }
        style.binding.paddingItemThird.plusView.performClick()
        AppRunner.idleUntil { page.textSize == sp(reader, 22) }
        // line spacing 1.1: the page's lines are as high as ChapterProvider budgets them
        assertEquals(1.1f, ChapterProvider.lineSpacing, 0.001f)
        assertEquals(ChapterProvider.lineHeight, page.lineHeight)
        // Bigger text lays the chapter out again into more pages, and this waits for that.
        AppRunner.idleUntil { ReadBook.curTextChapter!!.pageSize > pages }

        // The first style item opens the padding dialog.
        style.binding.styleItemFirst.performClick()
        AppRunner.idle()
        val padding = reader.supportFragmentManager.findFragmentByTag("paddingConfig") as PaddingConfigDialog
        repeat(2) { padding.binding.paddingItemThird.plusView.performClick() }
        // Two taps on its third item's plus bring the left padding to 18dp, compared in whole
        // pixels.
        AppRunner.idleUntil { page.paddingLeft == dp(reader, 18) }
        padding.dismiss()
        style.dismiss()
        AppRunner.idle()

        // After the restart each change is checked on the new reader: size, spacing, padding,
        // colour, and the first chapter's text still shown.
        reader = restart(reader)
        val again = reader.binding.listView.binding.pageView
        assertEquals(sp(reader, 22), again.textSize, 0.01f)
        assertEquals(1.1f, ChapterProvider.lineSpacing, 0.001f)
        assertEquals(ChapterProvider.lineHeight, again.lineHeight)
        assertEquals(dp(reader, 18), again.paddingLeft)
        assertEquals(0xFF1E1E1E.toInt(), (reader.binding.listView.background as ColorDrawable).color)
        assertTrue(AppRunner.visibleTexts(reader).joinToString().contains("第一章"))
    }

    @Test
    fun aBackgroundPictureFromTheBackgroundDialogShowsOnThePageAndIsKept() {
        var reader = openFromShelf()
        val style = openStyle(reader)
        style.binding.styleItemSecond.performClick()
        AppRunner.idle()
        val bg = reader.supportFragmentManager.findFragmentByTag("themeBg") as ThemeBgDialog
        val images = bg.binding.bgPureImage
        images.measure(0, 0)
        images.layout(0, 0, 1000, 200)
        // The dialog lists the app's pictures by file name in this order, so position 1 is
        // night.png.
        assertEquals(listOf("grass.png", "night.png", "paper.png"), (images.adapter as ThemeBgDialog.BgDialogImageAdapter).data)
        images.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Picking the picture makes the page background a bitmap, and the save button keeps it.
        AppRunner.idleUntil { reader.binding.listView.background is BitmapDrawable }
        bg.binding.btnSave.performClick()
        AppRunner.idle()

        reader = restart(reader)
        val picture = (reader.binding.listView.background as BitmapDrawable).bitmap
        // After the restart the background is read back as a bitmap, and its top-left pixel is
        // compared with a fixed colour.
        assertEquals(0xFF303040.toInt(), picture.getPixel(0, 0))
    }

    @Test
    fun aColourFromTheBackgroundDialogShowsOnThePage() {
        val reader = openFromShelf()
        openStyle(reader).binding.styleItemSecond.performClick()
        AppRunner.idle()
        val colors = (reader.supportFragmentManager.findFragmentByTag("themeBg") as ThemeBgDialog).binding.bgSelectColor
        colors.measure(0, 0)
        colors.layout(0, 0, 1000, 200)
        // Position 3 in the colour list; the wait ends once the page background becomes that solid
        // colour.
        colors.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        AppRunner.idleUntil { (reader.binding.listView.background as? ColorDrawable)?.color == 0xFFDCE2F1.toInt() }
        assertEquals(0xFFDCE2F1.toInt(), (reader.binding.listView.background as ColorDrawable).color)
    }

    @Test
    fun aFontFromTheFontDialogShowsOnThePage() {
        // a font file the user put in the app's font folder (one of this machine's)
        val folder = File(RuntimeEnvironment.getApplication().filesDir, "font").apply { mkdirs() }
        // Reads a font the host machine must have at this path; copyTo throws if the target
        // already exists.
        val font = File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf").copyTo(File(folder, "DejaVuSans.ttf"))
        val reader = openFromShelf()
        val style = openStyle(reader)
        style.binding.styleItemThird.performClick()
        AppRunner.idle()
        val fonts = (reader.supportFragmentManager.findFragmentByTag("fontSelect") as FontSelectDialog).binding.fontList
        fonts.measure(0, 0)
        fonts.layout(0, 0, 1000, 400)
        // The chapter as laid out before; the identity check below waits for a new layout.
        val laidOut = ReadBook.curTextChapter
        // The textFont assert below shows that position 1 is the copied file.
        fonts.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppRunner.idleUntil { reader.binding.listView.binding.pageView.typeface != Typeface.DEFAULT }
        // the chapter laid out again in the new font
        AppRunner.idleUntil { ReadBook.curTextChapter !== laidOut }
        // The style keeps the font by its absolute path.
        assertEquals(font.absolutePath, ReadBookConfig.durConfig.textFont)
    }

    @Test
    fun aTipPickedInTheTipsDialogShowsInThePageHeader() {
        val reader = openFromShelf()
        val header = reader.binding.listView.binding.itemOne
        // Before the change the header shows the chapter title.
        assertEquals("第一章 星石", header.text.toString())
        val style = openStyle(reader)
        style.binding.styleItemFourth.performClick()
        AppRunner.idle()
        val tips = reader.supportFragmentManager.findFragmentByTag("tipConfig") as TipConfigDialog
        val laidOut = ReadBook.curTextChapter
        tips.binding.optionRow1.performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The tip option's choices come in an AlertDialog list; item 2 puts the book name in the
        // header's left slot.
        list.performItemClick(list, 2, 2)
        AppRunner.idleUntil { header.text.toString() == ReadBook.book!!.name }
        assertEquals("Header left: Book name", tips.binding.optionText1.text.toString())
        // A new tip changes the header, so the chapter is laid out again.
        AppRunner.idleUntil { ReadBook.curTextChapter !== laidOut }
    }

    @Test
    fun aClickActionPickedForARegionIsWhatATapThereDoes() {
        val reader = openFromShelf()
        val page = reader.binding.listView
        val style = openStyle(reader)
        style.binding.styleItemFifth.performClick()
        AppRunner.idle()
        val actions = reader.supportFragmentManager.findFragmentByTag("clickAction") as ClickActionHost
        val middleRight = actions.binding.hintView
        // The middle-right region starts as Next page, and choice 0 in the list makes it Menu.
        assertEquals("Next page", middleRight.text.toString())
        middleRight.performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(list, 0, 0)
        assertEquals("Menu", middleRight.text.toString())
        actions.dismiss()
        style.dismiss()
        // The dialogs are closed and the menu hidden so that taps reach the page.
        reader.binding.readerView.runMenuOut()
        AppRunner.idle()

        // a tap on the right of the middle row shows the menu; on the bottom right it still goes forward
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, page.width * 0.9f, page.height * 0.5f, 0))
        assertEquals(View.VISIBLE, reader.binding.readerView.visibility)
        assertEquals(0, ReadBook.durPageIndex)
        reader.binding.readerView.runMenuOut()
        // At 90% of the height the tap falls in the bottom-right region, which keeps its default
        // action.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, page.width * 0.9f, page.height * 0.9f, 0))
        // forward: the next page, or the next chapter when the chapter has one page
        assertTrue(ReadBook.durPageIndex == 1 || ReadBook.durChapterIndex == 1)
    }

    @Test
    fun brightnessSetInTheStyleDialogIsTheWindowsAndIsKept() {
        var reader = openFromShelf()
        val style = openStyle(reader)
        val bar = style.binding.dragProgress
        // The bar is given exactly 400 × 60 pixels, so a touch at x 200 is half its width and
        // gives brightness 0.5 within 0.02.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 400, 60)
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200f, 30f, 0))
        // A move at the same point follows the down, as a drag would.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200f, 30f, 0))
        assertEquals(0.5f, reader.window.attributes.screenBrightness, 0.02f)
        style.dismiss()

        reader = restart(reader)
        // After the restart the kept style gives the window the same 0.5.
        assertEquals(0.5f, reader.window.attributes.screenBrightness, 0.02f)
    }
}
