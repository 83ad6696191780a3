/*
 * Drives the app from its launcher activity to the main screen under Robolectric, with the server
 * started first and stopped in finally. It then checks that the bottom navigation and the pager
 * stay in step both ways: selecting an item moves the pager, and moving the pager checks the item.
 */
package com.talnodex.star

import app.explore.category.ExploreMineFragment
import app.home.HomeFragment
import app.main.AudioPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the manifest's launcher (the splash) to the main screen and between its tabs. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherReachesTheMainScreenAndItsNavigationSwitchesTabs() {
        val server = AppRunner.startServer()
        try {
            val main = AppRunner.launch() as AudioPlayer
            val pager = main.binding.mainPager
            assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed })

            main.binding.bottomNavigation.selectedItemId = R.id.nav_search
            AppRunner.idle()
            assertEquals(1, pager.currentItem)
            assertTrue(main.supportFragmentManager.fragments.any { it is ExploreMineFragment && it.isResumed })

            // a swipe back checks the home item
            pager.setCurrentItem(0, false)
            // No idle runs between setCurrentItem and this check, so the home item must already be
            // checked when setCurrentItem returns.
            assertEquals(R.id.nav_home, main.binding.bottomNavigation.selectedItemId)
        } finally {
            server.stop()
        }
    }
}
