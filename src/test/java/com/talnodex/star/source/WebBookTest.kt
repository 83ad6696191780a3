/*
 * Reads the first BookSource from the local server's /sources list and runs WebBook's search, book
 * info, chapter list and content calls on the site it describes. Each step checks URLs resolved
 * against the server's base URL and the exact text returned. The failure tests check two things. A
 * chapter the site does not serve surfaces as an IOException whose message starts with 404.
 * ExploreViewModel posts one error string for an empty first page and a 404 message for a missing
 * path.
 */
package com.talnodex.star.source

import android.app.Application
import app.explore.category.ExploreViewModel
import app.search.webBook.WebBook
import app.util.GSON
import com.talnodex.star.AppRunner
import kotlinx.coroutines.runBlocking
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
import torvomex.Ooc0o.cco0.data.entities.BookSource
import java.net.URL

/** The engine's rules on the book site of the server stand-in, and its error paths. */
@RunWith(RobolectricTestRunner::class)
class WebBookTest {
    private lateinit var server: StarServer
    private lateinit var source: BookSource

    @Before
    fun start() {
        server = AppRunner.startServer()
        // The source list is fetched over HTTP and parsed with GSON as an array. Only element 0 is
        // used.
        source = GSON.fromJson(URL(server.baseUrl() + "/sources").readText(), Array<BookSource>::class.java)[0]
    }

    @After
    fun stop() = server.stop()

    @Test
    fun rulesReadBooksInfoChaptersAndText() = runBlocking {
        // The search keyword matches exactly one book on the site.
        val found = WebBook.searchBookAwait(source, "星河")
        assertEquals(1, found.size)
        val result = found[0]
        // The book and cover URLs come back absolute on the server's base URL, so the rules
        // resolve the site's relative links.
        assertEquals("${server.baseUrl()}/site/book/1", result.bookUrl)
        assertEquals("${server.baseUrl()}/cover/1.png", result.coverUrl)
        assertEquals(listOf("玄幻"), result.kindList)

        val book = WebBook.getBookInfoAwait(source, result.toBook())
        assertEquals("少年拾得一枚星石，从此踏上寻找故乡的路。", book.intro)
        val chapters = WebBook.getChapterListAwait(source, book)
        // Chapter indexes start at zero, giving three chapters, and each chapter URL nests under
        // the book's URL.
        assertEquals(listOf(0, 1, 2), chapters.map { it.index })
        assertEquals("${server.baseUrl()}/site/book/1/1", chapters[0].url)
        assertEquals("夜里的山谷很静，阿远在溪边捡到一块发光的石头。\n石头里像是装着一整条星河。",
            WebBook.getContentAwait(source, book, chapters[0]))
    }

    @Test
    fun aChapterTheSiteFailsToServeIsAnError() = runBlocking {
        val book = WebBook.getBookInfoAwait(source, WebBook.searchBookAwait(source, "剑影")[0].toBook())
        // Index 2 is the third chapter of the second book, the one the site fails to serve.
        val broken = WebBook.getChapterListAwait(source, book)[2]
        // runCatching turns the thrown exception into a value. If nothing is thrown, error is null
        // and the assertion fails.
        val error = runCatching { WebBook.getContentAwait(source, book, broken) }.exceptionOrNull()
        // error.toString() becomes the failure message, so a wrong exception type shows up in the
        // report.
        assertTrue(error.toString(), error is java.io.IOException && error.message!!.startsWith("404"))
    }

    @Test
    fun anEmptyFirstPageOrAFailingSiteShowsTheExploreError() {
        // The model is pointed at the source through lastExploreUrl, so the source must be stored
        // first.
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { appDb.bookSourceDao.insert(source) }
        val model = ExploreViewModel(RuntimeEnvironment.getApplication() as Application)
        model.lastExploreUrl = source.bookSourceUrl
        // a selector that matches nothing on the page: no books
        model.explore("/site/explore/none?page={{page}}")
        AppRunner.idleUntil { model.errorLiveData.value != null }
        assertEquals("未获取到书籍", model.errorLiveData.value)

        model.explore("/site/nowhere")
        // LiveData still holds the first message, so this waits for the value to change rather
        // than for any value.
        AppRunner.idleUntil { model.errorLiveData.value != "未获取到书籍" }
        assertTrue(model.errorLiveData.value!!.startsWith("404"))
    }
}
