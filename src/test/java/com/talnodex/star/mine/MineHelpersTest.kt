/*
 * Hosts SettingFragment in a bare activity and drives two of its items by clicking their bound
 * views. The version item is clicked twice, with a different InitBean set on the shared
 * InitDataManager each time: a high version is expected to start a view intent for the download
 * link, and version 0 to show the latest-version toast. The share item is expected to open a
 * chooser whose text ends with the download link stored in preferences.
 */
package com.talnodex.star.mine

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.common.InitDataManager
import app.settings.my.SettingFragment
import com.google.gson.Gson
import com.talnodex.star.R
import common.utils.putPrefString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import reader.book.app.data.initAppDb
import torvomex.Ooc0o.cco0.data.entities.InitBean

/** The mine tab's version check (update prompt or "latest") and share. */
@RunWith(RobolectricTestRunner::class)
class MineHelpersTest {

    /**
     * Opens the app database before any fragment is created.
     */
    @Before
    fun openDb() = initAppDb(RuntimeEnvironment.getApplication())

    /**
     * commitNow attaches the fragment at once, so its binding can be used as soon as this returns.
     */
    private fun showTab(): Pair<FragmentActivity, SettingFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SettingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun versionCheckPromptsTheUpdateOrSaysLatest() {
        val app = RuntimeEnvironment.getApplication()
        val (_, tab) = showTab()
        // Gson fills only the fields present in the JSON; the bean is set on the shared instance
        // before the click.
        InitDataManager.getInstance().initBean =
            Gson().fromJson("""{"version":"999","downloadLink":"http://127.0.0.1/star.apk"}""", InitBean::class.java)
        // The version item is the view bound as logoutText, and the started intent is read from
        // the application's shadow.
        tab.binding.logoutText.performClick()
        val update = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, update.action)
        assertEquals("http://127.0.0.1/star.apk", update.dataString)

        // Version "0" is expected not to count as newer, so no intent is started and the toast
        // says the app is up to date.
        InitDataManager.getInstance().initBean = Gson().fromJson("""{"version":"0"}""", InitBean::class.java)
        tab.binding.logoutText.performClick()
        assertEquals(tab.getString(R.string.latest_verision), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareOffersTheDownloadLink() {
        // The link is stored under the downloadLink preference before the tab is created.
        RuntimeEnvironment.getApplication().putPrefString("downloadLink", "http://127.0.0.1/get")
        val (activity, tab) = showTab()
        tab.binding.logText.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT. Its text only has to end with
        // the link, so any wording before it is allowed.
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.endsWith("http://127.0.0.1/get"))
    }
}
