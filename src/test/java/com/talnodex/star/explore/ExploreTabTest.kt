/*
 * Drives the explore category fragment inside a bare FragmentActivity with three sources in the
 * database, two of which have explore rules. It checks that only those two are listed, that the
 * first is saved as the default and its kinds fill the kind list, and that choosing the second in
 * the popup picker and confirming saves it and reloads the kinds. Every step that depends on a
 * background load is polled through waitFor before it is asserted.
 */
package com.talnodex.star.explore

import com.talnodex.star.insertSource
import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import app.explore.category.ExploreMineFragment
import book.reader.core.help.config.AppConfig2
import com.talnodex.star.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import torvomex.Ooc0o.cco0.data.entities.BookSourcePart

/** The category tab in an activity: it lists the explore sources of the database, and the picker saves the default. */
@RunWith(RobolectricTestRunner::class)
class ExploreTabTest {



    /**
     * Polls up to 1000 times. Each round idles the main looper so posted UI work runs, then sleeps
     * 20 ms so background loads can move on, which gives about 20 s at most; on timeout it returns
     * quietly, so the asserts that follow are what report the failure.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun listsExploreSourcesAndPickerSavesDefault() {
        // Kinds are separated by && and each kind's title comes before ::, so this source is
        // expected to give Hot and New.
        insertSource("https://a.test", "Source A", "Hot::/hot&&New::/new")
        insertSource("https://b.test", "Source B", "Top::/top")
        // A source with a null explore rule is expected to be left out of the list.
        insertSource("https://c.test", "No explore", null)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ExploreMineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Both lists are awaited, because the kinds only load after a source has been chosen.
        waitFor { fragment.sourceNames != null && fragment.thirdAdapter.data.isNotEmpty() }

        assertEquals(listOf("Source A", "Source B"), fragment.sourceNames!!.map { it.bookSourceName })
        // With nothing saved before, the first listed source is expected to become the saved
        // default.
        assertEquals("Source A", AppConfig2.exploreDefaultName)
        assertEquals("Source A", fragment.currentSourceView!!.text.toString())
        assertEquals(listOf("Hot", "New"), fragment.thirdAdapter.data.map { (it as app.shared.core.data.entities.rule.ExploreKind).title })

        // The source label opens the picker with the same sources; choosing B and confirming saves it.
        fragment.currentSourceView!!.performClick()
        waitFor { fragment.popupDialog?.isShowing == true }
        val dialog = fragment.popupDialog!!
        val adapter = dialog.adapter!!
        assertEquals(listOf("Source A", "Source B"), adapter.data.map { (it as BookSourcePart).bookSourceName })
        // Index 1 is Source B in the order asserted just above; the saved default is only checked
        // after the confirm button is pressed.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, dialog.exploreRecyclerView!!, 1)
        dialog.findViewById<Button>(R.id.btn_sure).performClick()
        // the kinds of the chosen source load in the background
        waitFor {
            // Label and kinds are awaited together, since the label can change before the
            // background kind load ends.
            fragment.currentSourceView!!.text.toString() == "Source B" &&
                fragment.thirdAdapter.data.map { (it as app.shared.core.data.entities.rule.ExploreKind).title } == listOf("Top")
        }

        assertEquals("Source B", AppConfig2.exploreDefaultName)
        assertEquals("Source B", fragment.currentSourceView!!.text.toString())
        assertEquals(listOf("Top"), fragment.thirdAdapter.data.map { (it as app.shared.core.data.entities.rule.ExploreKind).title })
    }
}
