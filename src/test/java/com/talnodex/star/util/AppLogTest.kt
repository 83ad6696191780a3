/*
 * Checks AppLog's shared history, which each test clears first because it is static state that
 * outlives a test. record adds entries directly, while log adds one only when AppConfig.recordLog
 * is on.
 */
package com.talnodex.star.util

import app.cache.AppConfig
import app.location.AppLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The in-app log: bounded history, newest first, written only while recording is on. */
@RunWith(RobolectricTestRunner::class)
class AppLogTest {

    @Test
    fun historyKeepsTheNewestFirstAndStaysBounded() {
        AppLog.history.clear()
        // The null message adds nothing, because index 0 is still m150. Entries m150 down to m50
        // make 101, so m1 to m49 were dropped from the old end.
        for (i in 1..150) AppLog.INSTANCE.record("m$i", null, false)
        AppLog.INSTANCE.record(null, null, false)

        assertEquals(101, AppLog.history.size)
        assertEquals("m150", AppLog.history[0].second)
        assertEquals("m50", AppLog.history[100].second)
    }

    @Test
    fun logRecordsOnlyWhileRecordingIsOn() {
        AppLog.history.clear()
        AppConfig.recordLog = false
        AppLog.log("off")
        assertTrue(AppLog.history.isEmpty())

        // The flag is reset in finally so later tests start with recording off.
        AppConfig.recordLog = true
        try {
            AppLog.log("on")
        } finally {
            AppConfig.recordLog = false
        }
        assertEquals(listOf("on"), AppLog.history.map { it.second })
    }
}
