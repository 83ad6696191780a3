/*
 * Runs the app against a local StarServer whose site data is copied into a fresh temp folder for
 * each test. A test can then rewrite books.json and restart the server on the same port to make a
 * new chapter appear. The update test saves book 1 with its chapters, adds a fourth chapter on the
 * site, opens and refreshes the shelf tab, then checks the stored chapters, the book's
 * lastCheckCount, the main screen's badge and the row's unread count. The other tests cover style
 * 1 nesting the list fragment under a group tab, and upToc skipping a local book while logging one
 * whose source is absent.
 */
package com.talnodex.star.shelf

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.location.AppLog
import app.main.AudioPlayer
import app.main.BookSourceViewModel
import app.search.webBook.WebBook
import app.ui.bookshelf.style2.BookshelfFragment2
import com.talnodex.star.AppRunner
import com.talnodex.star.R
import com.talnodex.star.awaitDefaultSources
import common.utils.putPrefInt
import home.main.ui.bookshelf.style1.BookshelfFragment1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reader.book.app.data.appDb
import server.StarServer
import torvomex.Ooc0o.cco0.data.entities.Book
import java.net.URI
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/** The shelf update from the launcher: a chapter added on the site is found, counted on the shelf and the main screen. */
@RunWith(RobolectricTestRunner::class)
class ShelfUpdateTest {

    /**
     * Each test gets its own temp copy, so rewriting books.json never touches the files under
     * stubs.
     */
    private lateinit var data: Path
    /**
     * Nullable, so that stop() can skip the call when a test failed before starting a server.
     */
    private var server: StarServer? = null

    /** The site's data in a folder of the test's own, so that the test can add a chapter. */
    @Before
    fun copyData() {
        // Only the folder's direct entries are copied; Files.copy on a directory creates it empty.
        // The use block closes the listing stream.
        data = Files.createTempDirectory("site")
        Files.list(Paths.get("stubs", "server", "data")).use { files ->
            files.forEach { Files.copy(it, data.resolve(it.fileName)) }
        }
    }

    @After
    fun stop() {
        server?.stop()
    }

    /**
     * The base URL goes into the star.server system property, and the server is kept for stop().
     * Tests pass 0 first and later reuse the port read back from baseUrl().
     */
    private fun startServer(port: Int): StarServer =
        StarServer.start(port, data).also {
            System.setProperty("star.server", it.baseUrl())
            server = it
        }

    /** Saves the site's book 1 with its chapters, as the detail's "add to shelf" does. */
    private fun addToShelf(): Book = runBlocking(Dispatchers.IO) {
        // single() throws unless exactly one stored source has that name. That is why the test
        // waits for the default sources before calling this.
        val source = appDb.bookSourceDao.all.single { it.bookSourceName == "示例书站" }
        // The book URL is built on this run's baseUrl, so it only stays valid while the port stays
        // the same.
        val book = WebBook.getBookInfoAwait(source, Book(bookUrl = server!!.baseUrl() + "/site/book/1"))
        book.save()
        // At this point the site serves three chapters, which the update test later expects to
        // become four.
        appDb.bookChapterDao.insert(*WebBook.getChapterListAwait(source, book).toTypedArray())
        book
    }

    /** The site, restarted on its port with a fourth chapter in book 1. */
    private fun addChapterOnTheSite() {
        // The port is read before stopping, so the restart reuses it and the saved book and
        // chapter URLs still point at the server.
        val port = URI(server!!.baseUrl()).port
        server!!.stop()
        val file = data.resolve("books.json")
        val json = JSONObject(String(Files.readAllBytes(file), Charsets.UTF_8))
        // Appends to the first book's chapter array an object with a title and a one-entry text
        // array, the shape the test reads back as the fourth chapter's title.
        json.getJSONArray("books").getJSONObject(0).getJSONArray("chapters")
            .put(JSONObject().put("title", "第四章 归途").put("text", JSONArray().put("船到岸时，天亮了。")))
        // The whole file is rewritten, and the server is started again only after the write.
        Files.write(file, json.toString().toByteArray(Charsets.UTF_8))
        startServer(port)
    }

    @Test
    fun chapterAddedOnTheSiteIsFoundAndCounted() {
        // Order matters: the server must run before launch, and the default sources must be in the
        // database before addToShelf looks one up by name.
        startServer(0)
        val main = AppRunner.launch() as AudioPlayer
        awaitDefaultSources()
        val book = addToShelf()
        addChapterOnTheSite()

        // Selecting the nav item brings up the shelf fragment. single() then requires exactly one
        // BookshelfFragment2 among the activity's fragments.
        main.binding.bottomNavigation.selectedItemId = R.id.nav_bookshelf
        val shelf = main.supportFragmentManager.fragments.filterIsInstance<BookshelfFragment2>().single()
        // The wait for the saved book to be listed comes before onRefresh, so the refresh covers
        // that book.
        AppRunner.idleUntil { shelf.getItemCount() == 1 }
        shelf.onRefresh()
        // The badge reads 1 because one chapter was added: 4 stored chapters against the 3 saved
        // earlier, matching lastCheckCount below.
        AppRunner.idleUntil { main.badgeController.text.toString() == "1" }

        val chapters = runBlocking(Dispatchers.IO) { appDb.bookChapterDao.getChapterList(book.bookUrl) }
        assertEquals("第四章 归途", chapters.last().title)
        assertEquals(4, chapters.size)
        assertEquals(1, runBlocking(Dispatchers.IO) { appDb.bookDao.getBook(book.bookUrl).lastCheckCount })
        assertEquals(View.VISIBLE, main.badgeController.visibility)
        val list = shelf.binding.listPanel
        // This lays out the list so that row 0 exists, for reading its unread count and its
        // loading view.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals("1", row.findViewById<android.widget.TextView>(R.id.bv_unread).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.rl_loading).visibility)
    }

    @Test
    fun styleOneListsTheShelfUnderItsGroupTab() {
        startServer(0)
        // Style 1 is set before launch. The shelf tab then holds a BookshelfFragment1, whose child
        // manager holds the list fragment.
        RuntimeEnvironment.getApplication().putPrefInt("bookshelfStyle", 1)
        val main = AppRunner.launch() as AudioPlayer
        // The book is inserted after launch; the wait below shows the nested list picking it up
        // from the database.
        runBlocking(Dispatchers.IO) { appDb.bookDao.insert(Book(bookUrl = "https://a.test/1", name = "Shelved")) }

        main.binding.bottomNavigation.selectedItemId = R.id.nav_bookshelf
        val shelf = main.supportFragmentManager.fragments.filterIsInstance<BookshelfFragment1>().single()
        val list = shelf.childFragmentManager.fragments.filterIsInstance<BookshelfFragment2>().single()
        AppRunner.idleUntil { list.getItemCount() == 1 }
        assertEquals("Shelved", (list.getItem(0) as Book).name)
        assertEquals("All", shelf.tabLayout.getTabAt(0)!!.text)
        assertTrue(AppRunner.visibleTexts(main).contains("Shelved"))
    }

    /** Local books are not updated; a book whose source is gone is logged and left as it was. */
    @Test
    fun onlyBooksWithASourceAreUpdated() {
        startServer(0)
        val main = AppRunner.launch() as AudioPlayer
        // The local book is marked by origin loc_book. The orphan's origin matches no stored
        // source.
        val local = Book(bookUrl = "local.txt", origin = "loc_book", name = "Local")
        val orphan = Book(bookUrl = "https://gone.test/1", origin = "https://gone.test", name = "Orphan")
        runBlocking(Dispatchers.IO) { appDb.bookDao.insert(local, orphan) }
        // The view model is obtained in the main activity's scope, and upToc is called on it
        // directly.
        val viewModel = ViewModelProvider(main)[BookSourceViewModel::class.java]

        viewModel.upToc(listOf(local, orphan))
        // The orphan's log line starts with its bookUrl and a space, so the wait ends when that
        // line appears.
        AppRunner.idleUntil { AppLog.history.any { it.second.startsWith("https://gone.test/1 ") } }

        // No log line for the local book means it was skipped rather than failed.
        assertTrue(AppLog.history.none { it.second.startsWith("local.txt") })
        assertTrue(AppLog.history.any { it.second.startsWith("https://gone.test/1 更新目录出错") })
        // loadJob returning to null marks the end of the run. Only then are the empty
        // updatingBooks and the unchanged lastCheckCount of 0 checked.
        AppRunner.idleUntil { viewModel.loadJob == null }
        assertTrue(viewModel.updatingBooks.isEmpty())
        assertEquals(0, runBlocking(Dispatchers.IO) { appDb.bookDao.getBook(orphan.bookUrl).lastCheckCount })
    }
}
