/*
 * Checks how the category tab picks its source and splits that source's explore rule into three
 * levels. Two sources are stored with insertSource, a default source name is kept in preferences,
 * and the fragment is hosted in a bare activity and polled until its third level fills. In the
 * rule, lines ending in "::" with nothing after them act as headers, and the rest are kinds.
 */
package com.talnodex.star.explore

import com.talnodex.star.insertSource
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.explore.category.ExploreMineFragment
import app.shared.core.data.entities.rule.ExploreKind
import common.utils.putPrefString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The category tab's choice of source and the three header levels built from its kinds. */
@RunWith(RobolectricTestRunner::class)
class ExploreKindsTest {


    /**
     * Idles the main looper up to 200 times, 20 ms apart, until done holds; it returns the
     * fragment either way, so a timeout shows up as a failed assertion.
     */
    private fun open(done: (ExploreMineFragment) -> Boolean): ExploreMineFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ExploreMineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(fragment)) return fragment
            Thread.sleep(20)
        }
        return fragment
    }

    private fun titles(data: List<Any>) = data.map { (it as ExploreKind).title }

    @Test
    fun storedDefaultSourceOpensWithItsKindsInThreeLevels() {
        insertSource("https://kinds-a.test", "Source A", "Hot::/hot")
        insertSource("https://kinds-b.test", "Source B", "Gender::\nMale::\nHot::/hot\nNew::/new\nFemale::\nTop::/top")
        // Names Source B as the default, so the tab should open it instead of Source A.
        RuntimeEnvironment.getApplication().putPrefString("exploreDefaultName", "Source B")

        val fragment = open { it.thirdAdapter.data.isNotEmpty() }

        assertEquals("Source B", fragment.currentSourceView!!.text.toString())
        // two headers in a row: the first opens a first-level group, the second a second-level entry
        assertEquals(listOf("Gender"), titles(fragment.secondaryAdapter.data))
        // For example, "Gender::" then "Male::" open the group and its first entry, Hot and New
        // land under Male, and "Female::" starts the next entry, with Top under it.
        assertEquals(listOf("Male", "Female"), titles(fragment.secondAdapter.data))
        assertEquals(listOf("Hot", "New"), titles(fragment.thirdAdapter.data))
        // Top is not shown on screen; it is kept in resultsByKind under the Female kind with a
        // null url.
        assertEquals(listOf("Top"), fragment.resultsByKind!![ExploreKind("Female", null)]!!.map { it.title })
    }

    @Test
    fun noExploreSourceShowsTheEmptyMessage() {
        val fragment = open { it.binding.tvEmptyMsg.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fragment.binding.tvEmptyMsg.visibility)
        // With no source to list, sourceNames stays null.
        assertNull(fragment.sourceNames)
    }
}
