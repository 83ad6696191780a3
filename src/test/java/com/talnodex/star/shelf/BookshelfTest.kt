/*
 * Seeds three books into the app database before each test, then hosts the shelf fragment in a
 * bare activity and checks what it lists and what a click starts. Each test calls show(), which
 * attaches the fragment and pumps the main looper until its adapter holds all three books, so no
 * assertion runs before the load has landed. The layout pref set before show() decides between the
 * row adapter and the grid adapter. Started intents are read back from the activity's shadow.
 */
package com.talnodex.star.shelf

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.audio.AudioPlayActivity
import app.ui.bookshelf.style2.BooksAdapterGrid
import app.ui.bookshelf.style2.BooksAdapterList
import app.ui.bookshelf.style2.BookshelfFragment2
import app.ui2.BookSourceActivity
import com.talnodex.star.R
import common.utils.putPrefInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reader.book.app.data.appDb
import reader.book.app.data.initAppDb
import torvomex.Ooc0o.cco0.data.entities.Book

/** The bookshelf tab in an activity: it lists the books of the database, rows or grid by the pref, and opens a clicked book. */
@RunWith(RobolectricTestRunner::class)
class BookshelfTest {

    @Before
    fun openDb() {
        initAppDb(RuntimeEnvironment.getApplication())
        // The insert is awaited, so all three rows exist before any test opens the shelf.
        runBlocking(Dispatchers.IO) {
            // durChapterTime 2, 1, 0 fixes the order the row test expects: Newer, Older, Audio.
            // Audio's type = 1 is what the grid test relies on to reach the player.
            appDb.bookDao.insert(
                Book(bookUrl = "https://a.test/1", name = "Older", author = "A", durChapterTime = 1),
                Book(bookUrl = "https://a.test/2", name = "Newer", author = "B", durChapterTime = 2),
                Book(bookUrl = "https://a.test/3", name = "Audio", author = "C", type = 1, durChapterTime = 0),
            )
        }
    }

    /**
     * commitNow attaches the fragment synchronously. Each pass then idles the main looper, returns
     * as soon as all three books are in the adapter, and otherwise sleeps 20 ms. After 200 passes,
     * about 4 seconds, it returns anyway and the test's own assertions report the shortfall.
     */
    private fun show(): Pair<FragmentActivity, BookshelfFragment2> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BookshelfFragment2()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (fragment.getAdapter().itemCount == 3) return activity to fragment
            Thread.sleep(20)
        }
        return activity to fragment
    }

    @Test
    fun listsBooksAsRowsAndOpensTheReader() {
        // Pref value 0 selects the row layout, as the adapter type check just below confirms.
        RuntimeEnvironment.getApplication().putPrefInt("bookshelfLayout", 0)
        val (activity, fragment) = show()
        val list = fragment.binding.listPanel
        assertTrue(fragment.getAdapter() is BooksAdapterList)
        // A measure and layout pass is needed before the RecyclerView has any child views to read.
        // Without it, childCount is 0 and the name list comes out empty.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals(listOf("Newer", "Older", "Audio"), names)

        // Child 1 is Older, whose bookUrl ends in /1, so that url must travel as the bookUrl
        // extra.
        list.getChildAt(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BookSourceActivity::class.java.name, intent.component!!.className)
        assertEquals("https://a.test/1", intent.getStringExtra("bookUrl"))
    }

    @Test
    fun gridByDefaultAndAudioBookOpensThePlayer() {
        // No layout pref is written here, so the fragment falls back to the grid of three columns.
        val (activity, fragment) = show()
        assertTrue(fragment.getAdapter() is BooksAdapterGrid)
        assertEquals(3, (fragment.binding.listPanel.layoutManager as GridLayoutManager).spanCount)

        // Position 2 is the third book in the shelf's order: the type-1 book with url /3, as the
        // extra checked below shows.
        fragment.onBookClick(2)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AudioPlayActivity::class.java.name, intent.component!!.className)
        assertEquals("https://a.test/3", intent.getStringExtra("bookUrl"))
    }
}
