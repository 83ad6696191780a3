package com.talnodex.star.web

import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import torvomex.Ooc0o.cco0.web.utils.AssetsWeb
import java.io.IOException

/** Files served from the app's assets: only below the root. */
@RunWith(RobolectricTestRunner::class)
class AssetsWebTest {

    @Test
    fun pathsClimbingAboveTheRootAreRefused() {
        val web = AssetsWeb(".")
        for (path in listOf("/../disclaimer.md", "/a/../..\\disclaimer.md")) {
            try {
                web.getResponse(path)
                fail(path)
            } catch (e: IOException) {
                assertTrue(e.message, e.message!!.startsWith("Path outside"))
            }
        }
        // a ".." that stays below the root passes the check and reaches the asset lookup
        try {
            web.getResponse("/a/../none.js")
            fail()
        } catch (e: IOException) {
            assertTrue(e.message, e is java.io.FileNotFoundException)
        }
    }
}
