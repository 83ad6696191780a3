/*
 * Runs local import end to end without any real activity launching. The folder request from
 * LocalBookFragment is answered by building the chooser activity from the recorded intent, driving
 * it to the Books folder, and handing its result intent back by hand. After both listed books are
 * checked and imported, chapters and text are read back from the database. Finally, the shelf
 * fragment is hosted in a bare activity and the EPUB is tapped to check the reader intent.
 */
package com.talnodex.star.local

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.model.localBook.LocalBook
import app.picker.PathPickerFragment
import app.picker.ReaderActivity
import app.ui.bookshelf.style2.BookshelfFragment2
import app.ui2.BookSourceActivity
import app.ui2.LocalBookFragment
import com.talnodex.star.AppRunner
import com.talnodex.star.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reader.book.app.data.appDb
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Local import: the first start picks the folder in the file chooser, the folder's TXT and EPUB
 * files are listed, checked and imported with their chapters; a chapter's text comes from the
 * file, and the shelf opens the book in the reader.
 */
@RunWith(RobolectricTestRunner::class)
class LocalBookImportTest {

    /**
     * Runs a database call on the IO dispatcher and blocks for its result, keeping database work
     * off the main thread.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Lays the list out at 1000×2000 so its rows exist, then clicks the first row whose nested
     * texts include exactly this string; first throws NoSuchElementException if no row matches.
     */
    private fun RecyclerView.clickRow(text: String) {
        measure(0, 0); layout(0, 0, 1000, 2000)
        (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }.performClick()
    }

    /**
     * Collects TextView texts depth first; leaf views that are not TextViews add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun importsTxtAndEpubFromAFolderAndOpensThemInTheReader() {
        // Books is created under Robolectric's external storage root, where the chooser starts.
        val dir = File(Environment.getExternalStorageDirectory(), "Books").apply { mkdirs() }
        File(dir, "长夜.txt").writeText("一本小书。\n\n第一章 开端\n夜色很深。\n\n第二章 远行\n他走了。\n")
        Epubs.write(File(dir, "star.epub"), "星河", "某人", listOf("起点" to "光从远处来。", "归途" to "船回到港口。"))
        // A Markdown file sits next to the books, and the list below is expected to hold only the
        // TXT and the EPUB.
        File(dir, "notes.md").writeText("not a book")

        val app = RuntimeEnvironment.getApplication()
        val activity = AppRunner.launch(Intent(app, LocalBookFragment::class.java)) as LocalBookFragment
        // Robolectric records the request instead of starting it; its intent names ReaderActivity,
        // which hosts the file chooser.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ReaderActivity::class.java.name, pick.intent.component!!.className)

        // The chooser opens at the storage root; open "Books" and take it.
        val picker = Robolectric.buildActivity(ReaderActivity::class.java, pick.intent).setup().get()
        // The chooser fragment is found by the tag it is added under.
        val chooser = picker.supportFragmentManager.findFragmentByTag("FileChooserDialog") as PathPickerFragment
        AppRunner.idleUntil { chooser.fileAdapter.getItems().any { it.name == "Books" } }
        chooser.binding.fileList.clickRow("Books")
        // Clicking the folder row enters it; waiting on currentPath makes sure OK takes Books and
        // not the storage root.
        AppRunner.idleUntil { chooser.viewModel.currentPath() == dir.absolutePath }
        chooser.binding.toolbar.menu.performIdentifierAction(R.id.menu_ok, 0)
        assertTrue(picker.isFinishing)
        // OK finishes the chooser, and its result intent is delivered to the fragment activity
        // together with the original request intent so the result is matched to that request.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        // Two rows are expected: the TXT and the EPUB.
        AppRunner.idleUntil { activity.adapter.itemCount == 2 }
        // The picked folder's path is expected in the path label.
        assertEquals(dir.absolutePath, activity.binding.pathText.text.toString())
        activity.binding.stateView.clickRow("长夜.txt")
        activity.binding.stateView.clickRow("star.epub")
        shadowOf(activity).clickMenuItem(R.id.menu_import_bookshelf)
        // The TXT's book name is its file name without the extension, so this waits until that
        // book has been written.
        AppRunner.idleUntil { io { appDb.bookDao.findByName("长夜") }.isNotEmpty() }

        // getBook is looked up with the file's absolute path.
        val txt = io { appDb.bookDao.getBook(File(dir, "长夜.txt").absolutePath) }!!
        assertEquals(LocalBook.ORIGIN, txt.origin)
        val txtChapters = io { appDb.bookChapterDao.getChapterList(txt.bookUrl) }
        // The text before the first heading becomes a chapter titled after the file, so two
        // headings give three chapters.
        assertEquals(listOf("长夜", "第一章 开端", "第二章 远行"), txtChapters.map { it.title })
        // Chapter 1's text is the line under its heading, with no heading and no trailing blank
        // line.
        assertEquals("夜色很深。", LocalBook.getContent(txt, txtChapters[1]))

        val epub = io { appDb.bookDao.getBook(File(dir, "star.epub").absolutePath) }!!
        // The EPUB's book name comes from its dc:title, not from its file name.
        assertEquals("星河", epub.name)
        val epubChapters = io { appDb.bookChapterDao.getChapterList(epub.bookUrl) }
        // Chapter titles and text match what Epubs wrote for the two chapters.
        assertEquals(listOf("起点", "归途"), epubChapters.map { it.title })
        assertEquals("船回到港口。", LocalBook.getContent(epub, epubChapters[1]))

        // The shelf lists both; a tap opens the reader with the book's url.
        val shelfHost = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val shelf = BookshelfFragment2()
        shelfHost.supportFragmentManager.beginTransaction().add(android.R.id.content, shelf).commitNow()
        // The main looper is also idled inside the check, so shelf updates are applied before each
        // count is read.
        AppRunner.idleUntil { shadowOf(Looper.getMainLooper()).idle(); shelf.getAdapter().itemCount == 2 }
        // The EPUB row is found by its title, 星河.
        shelf.binding.listPanel.clickRow("星河")
        val read = shadowOf(shelfHost).nextStartedActivity
        assertEquals(BookSourceActivity::class.java.name, read.component!!.className)
        assertEquals(epub.bookUrl, read.getStringExtra("bookUrl"))
    }
}
