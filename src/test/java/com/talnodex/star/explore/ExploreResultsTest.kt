/*
 * Exercises the category tab against the local server from a fresh launch: once the default
 * sources are imported, openCategoryResults brings up the tab with its sources and the first
 * source's kinds. The first test taps a kind and pages through its books with the load-more
 * module. The second opens a result's detail, adds the book to the shelf, then checks the shelf
 * and the stored chapters. Each test starts its own server and stops it in finally.
 */
package com.talnodex.star.explore

import app.explore.category.ExploreMineFragment
import com.talnodex.star.openCategoryResults
import com.talnodex.star.awaitDefaultSources
import app.main.AudioPlayer
import app.shared.core.data.entities.rule.ExploreKind
import com.talnodex.star.AppRunner
import com.talnodex.star.R
import app.ui.bookshelf.style2.BookshelfFragment2
import app.ui3.BookDetailDialog
import info.BookDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.Book
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import torvomex.Ooc0o.cco0.data.entities.SearchBook

/** From a fresh start: the default source is imported, its categories listed, a category's books load, then a second page. */
@RunWith(RobolectricTestRunner::class)
class ExploreResultsTest {
    @Test
    fun importedSourceListsCategoriesAndItsBooksPageByPage() {
        val server = AppRunner.startServer()
        try {
            val main = AppRunner.launch() as AudioPlayer
            awaitDefaultSources()
            val fragment = openCategoryResults(main)
            // Both imported sources are listed, in this order.
            assertEquals(listOf("示例书站", "示例听书"), fragment.sourceNames!!.map { it.bookSourceName })
            assertEquals(listOf("玄幻", "都市"), fragment.thirdAdapter.data.map { (it as ExploreKind).title })

            // Calls the adapter's click listener directly for the first kind, as a tap would.
            fragment.thirdAdapter.getOnItemClickListener()!!.onItemClick(fragment.thirdAdapter, fragment.requireView(), 0)
            // The first page holds two books.
            AppRunner.idleUntil { fragment.resultAdapter.data.size == 2 }
            assertEquals(listOf("星河旧梦", "剑影长歌"), fragment.resultAdapter.data.map { (it as SearchBook).name })

            // Asking the load-more module to load fetches the next page, which adds one book after
            // the first two, keeping their order.
            fragment.resultAdapter.loadMoreModule.loadMoreToLoading()
            AppRunner.idleUntil { fragment.resultAdapter.data.size == 3 }
            assertEquals(listOf("星河旧梦", "剑影长歌", "云上书院"), fragment.resultAdapter.data.map { (it as SearchBook).name })
        } finally {
            server.stop()
        }
    }

    @Test
    fun resultOpensItsDetailWhichAddsItToTheBookshelf() {
        val server = AppRunner.startServer()
        try {
            val main = AppRunner.launch() as AudioPlayer
            awaitDefaultSources()
            val fragment = openCategoryResults(main)
            // Opening the first result starts BookDetailActivity; the started intent is taken and
            // launched through AppRunner.
            fragment.resultAdapter.getOnItemClickListener()!!.onItemClick(fragment.resultAdapter, fragment.requireView(), 0)
            val detail = AppRunner.launch(shadowOf(main).nextStartedActivity) as BookDetailActivity
            // The detail is shown as a dialog fragment tagged bookDetail inside that activity.
            val dialog = detail.supportFragmentManager.findFragmentByTag("bookDetail") as BookDetailDialog
            // The fields fill in once the book's info has loaded, so the test waits for a name
            // that is not empty.
            AppRunner.idleUntil { dialog.binding.tvName.text.isNotEmpty() }
            assertEquals("星河旧梦", dialog.binding.tvName.text.toString())
            assertEquals("林远", dialog.binding.tvAuthor.text.toString())
            assertEquals("示例书站", dialog.binding.tvOriginName.text.toString())

            // The ok button adds the book to the shelf and closes the detail activity.
            dialog.binding.tvOk.performClick()
            AppRunner.idleUntil { detail.isFinishing }
            assertTrue(detail.isFinishing)
            main.binding.bottomNavigation.selectedItemId = R.id.nav_bookshelf
            // Switching the bottom navigation brings up the shelf fragment, which must then list
            // exactly the added book.
            val shelf = main.supportFragmentManager.fragments.filterIsInstance<BookshelfFragment2>().single()
            AppRunner.idleUntil { shelf.getItemCount() > 0 }
            assertEquals(listOf("星河旧梦"), (0 until shelf.getItemCount()).map { (shelf.getItem(it) as Book).name })
            // Adding the book also stored its chapter list under the book's url.
            val chapters = runBlocking(Dispatchers.IO) { appDb.bookChapterDao.getChapterList(shelf.getItem(0).let { (it as Book).bookUrl }) }
            assertEquals(listOf("第一章 星石", "第二章 出山", "第三章 渡口"), chapters.map { it.title })
        } finally {
            server.stop()
        }
    }
}
