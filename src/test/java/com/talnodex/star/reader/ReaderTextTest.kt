/*
 * Opens the reader on a given bookUrl and reads its first drawn page. One test uses a web book
 * fetched from the local server with a replace rule stored beforehand. The other uses a local txt
 * file that is split into chapters on import. Setup launches the main screen and waits for the
 * default sources, which the web book's source lookup needs.
 */
package com.talnodex.star.reader

import android.content.Intent
import app.model.localBook.LocalBook
import app.search.webBook.WebBook
import app.ui2.BookSourceActivity
import com.talnodex.star.AppRunner
import com.talnodex.star.awaitDefaultSources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reader.book.app.data.appDb
import reading.model.ReadBook
import server.StarServer
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.ReplaceRule
import java.io.File

/** What the reader's page shows: the enabled replace rules applied, and a local book's text from its file. */
@RunWith(RobolectricTestRunner::class)
class ReaderTextTest {
    private lateinit var server: StarServer

    @Before
    fun start() {
        server = AppRunner.startServer()
        AppRunner.launch()
        awaitDefaultSources()
    }

    @After
    fun stop() {
        // Clears the shared current book so the next test's reader does not pick it up.
        ReadBook.book = null
        server.stop()
    }

    private fun read(bookUrl: String): String {
        val intent = Intent(RuntimeEnvironment.getApplication(), BookSourceActivity::class.java).putExtra("bookUrl", bookUrl)
        val reader = AppRunner.launch(intent) as BookSourceActivity
        AppRunner.idleUntil { ReadBook.curTextChapter != null }
        return reader.binding.listView.binding.pageView.text.toString().replace("\n", "")
    }

    @Test
    fun anEnabledReplaceRuleChangesTheText() {
        val bookUrl = runBlocking(Dispatchers.IO) {
            // Stored before the reader opens, so the page is built with the rule in force.
            appDb.replaceRuleDao.insert(ReplaceRule(1, "stone", "石头", "月亮", false, true))
            val source = appDb.bookSourceDao.getBookSource(server.baseUrl() + "/site")
            // The book's info and chapter list are fetched and saved directly, so the reader finds
            // them by url.
            val book = WebBook.getBookInfoAwait(source, Book(bookUrl = server.baseUrl() + "/site/book/1"))
            book.save()
            appDb.bookChapterDao.insert(*WebBook.getChapterListAwait(source, book).toTypedArray())
            book.bookUrl
        }
        val text = read(bookUrl)
        assertTrue(text, text.contains("发光的月亮") && !text.contains("石头"))
    }

    @Test
    fun aLocalTxtBookShowsItsFirstChapterFromTheFile() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "local.txt")
        file.writeText("第一章 山中\n山里的雾很重。\n第二章 河边\n河水很清。\n")
        val book = runBlocking(Dispatchers.IO) { LocalBook.importFile(file) }
        val text = read(book.bookUrl)
        // Only chapter one's text shows; chapter two's line must be absent.
        assertTrue(text, text.contains("山里的雾很重。") && !text.contains("河水很清。"))
    }
}
