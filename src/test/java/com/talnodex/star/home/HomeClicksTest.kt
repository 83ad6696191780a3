/*
 * Launches the main screen, taps the current banner page and the first row of the gender list, and
 * checks that each tap's toast names the tapped book. The list is tapped again after switching to
 * the other gender with tv_schoolgirl. The 4000dp-tall screen qualifier leaves room for the lower
 * sections to be laid out, and the server started first is stopped in finally.
 */
package com.talnodex.star.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talnodex.star.AppRunner
import com.talnodex.star.R
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The home tab's banner and boy/girl list: a tap shows the tapped book's title. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h4000dp")
class HomeClicksTest {
    @Test
    fun bannerAndGenderListTapsShowTheBooksTitle() {
        val server = AppRunner.startServer()
        try {
            val main = AppRunner.launch()
            // Waits until the banner reports three real pages before looking up its views.
            AppRunner.idleUntil { main.findViewById<Banner<*, *>>(R.id.banner)?.realCount == 3 }
            val banner = main.findViewById<Banner<*, *>>(R.id.banner)
            // The banner's ViewPager2 keeps its pages in an inner RecyclerView at child 0, and
            // view holders are looked up there.
            val pages = banner.viewPager2.getChildAt(0) as RecyclerView
            val page = banner.currentItem
            pages.findViewHolderForAdapterPosition(page)!!.itemView.performClick()
            // getRealPosition maps the pager position to the 0-based book index, while the
            // expected title numbers books from 1, so index 0 gives "横幅之书1".
            assertEquals("横幅之书${banner.adapter.getRealPosition(page) + 1}", ShadowToast.getTextOfLatestToast())

            AppRunner.idleUntil { (main.findViewById<RecyclerView>(R.id.rv_by_gender)?.childCount ?: 0) > 0 }
            val genderList = main.findViewById<RecyclerView>(R.id.rv_by_gender)
            genderList.getChildAt(0).performClick()
            // The toast text is passed as the failure message, so a miss shows what was actually
            // shown.
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("男生之书"))
            // Switching gender rebinds the list; idling lets the new rows bind before the same
            // first row is tapped.
            main.findViewById<View>(R.id.tv_schoolgirl).performClick()
            AppRunner.idle()
            genderList.getChildAt(0).performClick()
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("女生之书"))
        } finally {
            server.stop()
        }
    }
}
