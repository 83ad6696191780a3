package com.talnodex.star.search

import android.content.Intent
import app.contracts.SearchActivity
import com.talnodex.star.AppRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.StarServer

/** Search over the imported default source: finds books by a key and keeps it; an empty or blacklisted key finds nothing. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var server: StarServer

    @Before
    fun start() {
        server = AppRunner.startServer()
        AppRunner.launch() // the main screen imports the default sources
    }

    @After
    fun stop() = server.stop()

    private fun search(key: String): SearchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
        val activity = AppRunner.launch(intent) as SearchActivity
        activity.onQueryTextSubmit(key)
        AppRunner.idle()
        return activity
    }

    @Test
    fun findsBooksByAuthorAndKeepsTheKey() {
        val activity = search("林远")
        assertEquals(listOf("星河旧梦", "云上书院"), activity.adapter.items.map { it.name })
        assertEquals(listOf("林远"), activity.viewModel.historyLiveData.value!!.map { it.word })
    }

    @Test
    fun emptyAndBlacklistedKeysSearchNothing() {
        val empty = search("")
        assertTrue(empty.adapter.items.isEmpty())
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        val refused = search("六道")
        assertTrue(refused.adapter.items.isEmpty())
        assertEquals("未找到书籍", ShadowToast.getTextOfLatestToast())
    }
}
