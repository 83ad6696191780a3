package com.talnodex.star.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reader.book.app.data.appDb

/** The book-source queries the category tab rests on: which sources it lists, by key and by group, and its group menu. */
@RunWith(RobolectricTestRunner::class)
class ExploreQueriesTest {

    private fun source(url: String, group: String?, exploreUrl: String?, explore: Int = 1, order: Int = 0) =
        appDb.openHelper.writableDatabase.execSQL(
            "insert into book_sources (bookSourceUrl, bookSourceName, bookSourceGroup, customOrder, enabled," +
                " enabledExplore, exploreUrl, lastUpdateTime) values (?, ?, ?, ?, 1, ?, ?, 0)",
            arrayOf<Any?>(url, "name-$url", group, order, explore, exploreUrl)
        )

    @Before
    fun sources() = runBlocking(Dispatchers.IO) {
        source("a", "武侠,玄幻", "rank::/a", order = 1)
        source("b", "玄幻", "rank::/b", order = 2)
        source("c", "武侠玄幻", "rank::/c", order = 3)
        source("d", "都市", "  ")
        source("e", "科幻", "rank::/e", explore = 0)
    }

    private fun urls(parts: List<torvomex.Ooc0o.cco0.data.entities.BookSourcePart>) = parts.map { it.bookSourceUrl }

    @Test
    fun onlyExploreSourcesWithARuleAreListedAndFilteredByKeyOrWholeGroup() = runBlocking(Dispatchers.IO) {
        val dao = appDb.bookSourceDao
        assertEquals(listOf("a", "b", "c"), urls(dao.flowExplore().first()))
        assertEquals(listOf("a", "c"), urls(dao.flowExplore("侠").first()))
        // a group matches whole entries of the comma list, not a part of another group's name
        assertEquals(listOf("a", "b"), urls(dao.flowGroupExplore("玄幻").first()))
        // the group menu: each group once, split out of the comma lists of the listed sources
        val groups = dao.flowExploreGroups().first()
        assertEquals(setOf("武侠", "玄幻", "武侠玄幻"), groups.toSet())
        assertEquals(3, groups.size)
    }
}
