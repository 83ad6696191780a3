/*
 * Opens settings the way a user would, through the mine tab's toolbar menu, and checks that two
 * changes, night mode and the bookshelf layout, are stored, applied and still there when the app
 * is launched again. The intent the tab starts is inspected for its configTag and then fed to
 * ConfigActivity, whose fragment is looked up by that same tag. The local server is started first
 * and stopped in finally, so a failing assertion does not leave it running.
 */
package com.talnodex.star.config

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.GridLayoutManager
import androidx.preference.ListPreference
import androidx.preference.SwitchPreferenceCompat
import app.cache.AppConfig
import app.config.ConfigActivity
import app.config.OtherConfigFragment
import app.main.AudioPlayer
import app.settings.my.SettingFragment
import app.ui.bookshelf.style2.BookshelfFragment2
import com.talnodex.star.AppRunner
import com.talnodex.star.R
import common.utils.getPrefInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reader.book.app.data.initAppDb

/** Settings: opened from the mine tab's menu (from the launcher), a change is stored where the code reads it, takes effect there and lasts. */
@RunWith(RobolectricTestRunner::class)
class ConfigActivityTest {

    @Before
    fun openDb() = initAppDb(RuntimeEnvironment.getApplication())

    @Test
    fun settingsFromTheMineTabTakeEffectAndLast() {
        val server = AppRunner.startServer()
        try {
            val main = AppRunner.launch() as AudioPlayer
            main.binding.bottomNavigation.selectedItemId = R.id.nav_mine
            AppRunner.idle()
            val tab = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().first()
            tab.supportToolbar!!.menu.performIdentifierAction(R.id.menu_setting, 0)
            val intent = shadowOf(main).nextStartedActivity
            // ConfigActivity picks which settings fragment to show from this extra, and the
            // fragment is then found by the same tag.
            assertEquals("otherConfig", intent.getStringExtra("configTag"))

            val activity = Robolectric.buildActivity(ConfigActivity::class.java, intent).setup().get()
            // Lets the fragment transaction posted during setup run before the fragment is looked
            // up.
            shadowOf(Looper.getMainLooper()).idle()
            val page = activity.supportFragmentManager.findFragmentByTag("otherConfig") as OtherConfigFragment

            // A click toggles the switch; both the app's flag and AppCompat's global night mode
            // are expected to follow at once.
            page.findPreference<SwitchPreferenceCompat>("isNightMode")!!.performClick()
            assertTrue(AppConfig.isNightMode)
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

            // the shelf layout is kept as the Int the bookshelf reads: a list instead of the grid
            page.findPreference<ListPreference>("bookshelfLayout")!!.value = "0"
            // The list preference holds the string "0", but it has to read back as the Int 0 that
            // the bookshelf reads.
            assertEquals(0, activity.getPrefInt(1, "bookshelfLayout"))

            // started again, the app shows them
            val again = AppRunner.launch() as AudioPlayer
            val shelf = again.supportFragmentManager.fragments.filterIsInstance<BookshelfFragment2>().first()
            // A layout manager that is not a grid on the newly launched shelf shows that the
            // stored value was applied.
            assertTrue(shelf.binding.listPanel.layoutManager !is GridLayoutManager)
            assertTrue(AppConfig.isNightMode)
            assertEquals("0", page.findPreference<ListPreference>("bookshelfLayout")!!.value)
        } finally {
            server.stop()
        }
    }
}
