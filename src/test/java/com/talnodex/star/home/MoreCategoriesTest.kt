/*
 * Launches the main screen, waits for the default sources, taps "more categories" and starts
 * MoreCategoriesActivity from the recorded intent. It checks the three category titles in order,
 * taps the second category row, and checks the books that category lists. The server is stopped in
 * finally, even when an assert fails.
 */
package com.talnodex.star.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.AudioPlayer
import app.source.ui.MoreCategoriesActivity
import com.talnodex.star.AppRunner
import com.talnodex.star.R
import com.talnodex.star.awaitDefaultSources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's "more categories" opens the sources' categories; a category shows its books. */
@RunWith(RobolectricTestRunner::class)
class MoreCategoriesTest {
    @Test
    fun moreCategoriesListsTheSourcesCategoriesAndTheirBooks() {
        val server = AppRunner.startServer()
        try {
            val main = AppRunner.launch() as AudioPlayer
            // Waits for the default sources before the tap, since the categories asserted below
            // are read from sources.
            awaitDefaultSources()
            AppRunner.idleUntil { main.findViewById<View>(R.id.tv_more_assortments) != null }
            main.findViewById<View>(R.id.tv_more_assortments).performClick()
            // The tap only records the intent; AppRunner.launch starts the screen from it.
            val screen = AppRunner.launch(shadowOf(main).nextStartedActivity) as MoreCategoriesActivity
            AppRunner.idleUntil { screen.categories.isNotEmpty() }
            // Each entry in categories is a pair, and its title is read from the second element.
            assertEquals(listOf("玄幻", "都市", "有声"), screen.categories.map { it.second.title })

            val content = screen.findViewById<android.view.ViewGroup>(android.R.id.content)
            // The row list is the first child of the screen's root view inside the content frame.
            val rows = (content.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as RecyclerView
            // Laid out at 720×1000 so rows get view holders; position 1 is the second category,
            // "都市", whose books are then awaited.
            rows.measure(0, 0); rows.layout(0, 0, 720, 1000)
            (rows.findViewHolderForAdapterPosition(1)!!.itemView as TextView).performClick()
            AppRunner.idleUntil { screen.books.isNotEmpty() }
            assertEquals(listOf("晚班地铁", "街角咖啡"), screen.books.map { it.name })
        } finally {
            server.stop()
        }
    }
}
