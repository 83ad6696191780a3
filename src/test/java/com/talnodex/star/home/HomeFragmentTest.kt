/*
 * Hosts HomeFragment alone in a bare activity and checks what it shows with a running server and
 * with an unreachable one. With the server up, the banner has three pages, titles from three
 * sections are among the visible texts, and the empty message stays hidden. With the server
 * address pointing at a closed port, the empty message shows and the find list stays empty.
 */
package com.talnodex.star.home

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeFragment
import com.talnodex.star.AppRunner
import com.talnodex.star.R
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket

/** The home tab against the server stand-in: the feed's sections, or the error message when the server is down. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h4000dp")
class HomeFragmentTest {

    /**
     * commitNow creates the fragment's view at once, and the idle lets the feed request finish
     * before the caller reads views.
     */
    private fun showHome(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commitNow()
        AppRunner.idle()
        return activity
    }

    @Test
    fun showsTheSectionsOfTheFeed() {
        val server = AppRunner.startServer()
        try {
            val activity = showHome()
            val texts = AppRunner.visibleTexts(activity)
            assertEquals(3, activity.findViewById<Banner<*, *>>(R.id.banner).realCount)
            // The visible texts go into the failure message, so a miss shows what was on screen.
            assertTrue(texts.toString(), texts.any { it.startsWith("推荐之书") })
            assertTrue(texts.toString(), texts.any { it.startsWith("男生之书") })
            assertTrue(texts.toString(), texts.any { it.startsWith("猜你喜欢之书") })
            assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_empty_msg).visibility)
        } finally {
            server.stop()
        }
    }

    @Test
    fun showsTheErrorMessageWhenTheServerFails() {
        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there, so connections to it are refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        // The address is set before the fragment is shown, so its feed request goes to the closed
        // port.
        System.setProperty("star.server", "http://127.0.0.1:$closedPort")
        val activity = showHome()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_empty_msg).visibility)
        // The find list's adapter exists but has no items.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rv_find).adapter!!.itemCount)
    }
}
