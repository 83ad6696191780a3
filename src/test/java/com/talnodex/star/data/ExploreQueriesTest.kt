package com.talnodex.star.data

import com.talnodex.star.insertSource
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

    @Before
    fun sources() = runBlocking(Dispatchers.IO) {
        insertSource("a", group = "武侠,玄幻", exploreUrl = "rank::/a", order = 1)
        insertSource("b", group = "玄幻", exploreUrl = "rank::/b", order = 2)
        insertSource("c", group = "武侠玄幻", exploreUrl = "rank::/c", order = 3)
        insertSource("d", group = "都市", exploreUrl = "  ")
        insertSource("e", group = "科幻", exploreUrl = "rank::/e", explore = 0)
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
