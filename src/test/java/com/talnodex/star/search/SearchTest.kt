/*
 * Runs searches against the default sources served by a local StarServer; the sources are imported
 * by launching the main screen and waiting. The search helper submits a key and waits until the
 * view model reports a finish or loading ends, whichever comes first. The scope tests open the
 * scope dialog and pick a group or a single source. They then wait for the search that the confirm
 * button starts by counting searchFinished emissions.
 */
package com.talnodex.star.search

import android.content.Intent
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import app.contracts.SearchActivity
import app.contracts.SearchScopeDialog
import com.talnodex.star.awaitDefaultSources
import com.talnodex.star.R
import app.home.HomeFragment
import app.main.AudioPlayer
import org.robolectric.Shadows.shadowOf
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
    private lateinit var main: AudioPlayer

    @Before
    fun start() {
        server = AppRunner.startServer()
        main = AppRunner.launch() as AudioPlayer // the main screen imports the default sources
        awaitDefaultSources()
    }

    @After
    fun stop() = server.stop()

    private fun search(key: String): SearchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
        val activity = AppRunner.launch(intent) as SearchActivity
        activity.onQueryTextSubmit(key)
        // Stops on either signal, so the helper also returns for a key that ends by loading
        // stopping rather than by a finish.
        AppRunner.idleUntil { activity.viewModel.searchFinished.value != null || activity.viewModel.loading.value == false }
        return activity
    }

    @Test
    fun homeBoxSearchFindsBooksByAuthorAndKeepsTheKey() {
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val box = home.requireView().findViewById<LinearLayout>(R.id.home_search_linear).getChildAt(0) as SearchView
        // Submitting the home box's query opens the search screen as an intent, which the test
        // launches.
        box.setQuery("林远", true)
        val activity = AppRunner.launch(shadowOf(main).nextStartedActivity) as SearchActivity
        // Waits for both results and the stored history, since they arrive separately.
        AppRunner.idleUntil { activity.adapter.items.size == 2 && activity.viewModel.historyLiveData.value?.isNotEmpty() == true }
        assertEquals(listOf("星河旧梦", "云上书院"), activity.adapter.items.map { it.name })
        assertEquals(listOf("林远"), activity.viewModel.historyLiveData.value!!.map { it.word })
    }

    @Test
    fun emptyAndBlacklistedKeysSearchNothing() {
        val empty = search("")
        assertTrue(empty.adapter.items.isEmpty())
        // An empty key shows no toast at all, while the blacklisted key below shows the not-found
        // toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        val refused = search("六道")
        assertTrue(refused.adapter.items.isEmpty())
        assertEquals("未找到书籍", ShadowToast.getTextOfLatestToast())

        // a key inside the list's text that is none of its entries is searched (and finds nothing here)
        assertEquals(true, search("天").viewModel.searchFinished.value)
    }

    /** Opens the scope dialog of [activity] once its lists are loaded. */
    private fun scopeDialog(activity: SearchActivity): SearchScopeDialog {
        activity.binding.countText.performClick()
        // The dialog loads its lists later, so the wait is on its sources being non-empty.
        AppRunner.idleUntil { (activity.supportFragmentManager.findFragmentByTag("searchScope") as SearchScopeDialog?)?.sources?.isNotEmpty() == true }
        return activity.supportFragmentManager.findFragmentByTag("searchScope") as SearchScopeDialog
    }

    /** Does [pick] and waits for the search it starts to end. */
    private fun researchAfter(activity: SearchActivity, pick: () -> Unit) {
        var ends = 0
        // observeForever hands over any current value at once, so the baseline is taken after
        // registering; the wait then ends only on the new search.
        activity.viewModel.searchFinished.observeForever { ends++ }
        val before = ends
        pick()
        AppRunner.idleUntil { ends > before }
    }

    @Test
    fun scopeDialogPicksAGroupOrOneSource() {
        val activity = search("星河")
        val dialog = scopeDialog(activity)
        assertEquals(listOf("默认", "有声"), dialog.groups)
        // Selects the default group by adding it to the adapter's set directly, then confirms.
        dialog.adapter.selectGroups.add("默认")
        researchAfter(activity) { dialog.binding.actionTextViewSecond.performClick() }
        assertEquals("默认", activity.viewModel.searchScope.scope)
        assertEquals(listOf("星河旧梦"), activity.adapter.items.map { it.name })

        val again = scopeDialog(activity)
        // styleItemSecond switches to single-source mode, and the scope then records the source as
        // name::url.
        again.binding.styleItemSecond.isChecked = true
        again.adapter.selectSource = again.sources.single { it.bookSourceName == "示例书站" }
        researchAfter(activity) { again.binding.actionTextViewSecond.performClick() }
        assertEquals("示例书站::${server.baseUrl()}/site", activity.viewModel.searchScope.scope)
        assertEquals(listOf("星河旧梦"), activity.adapter.items.map { it.name })
    }
}
