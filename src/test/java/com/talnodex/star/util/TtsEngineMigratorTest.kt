/*
 * Puts two online engines into the app database, one of type 1 and one of type 0, and sets the
 * default engine value to 3. Each case then stores an engine id as the chosen engine, runs the
 * migration and reads the choice back. The setup runs before each test. The premium test sets both
 * AdPolicy flags and clears them in a finally, so later tests see premium off even if its
 * assertion fails.
 */
package com.talnodex.star.util

import ads.AdPolicy
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.ui2.TtsEngineMigrator
import common.utils.getPrefString
import common.utils.putPrefString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reader.book.app.data.appDb

/** A chosen online TTS engine of a paid type (1, 2) falls back to the default engine unless premium is active. */
@RunWith(RobolectricTestRunner::class)
class TtsEngineMigratorTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun engines() = runBlocking(Dispatchers.IO) {
        for ((id, type) in listOf(11L to 1, 12L to 0)) {
            // With CONFLICT_REPLACE, a row that already has the same id is replaced, so the insert
            // does not fail if that row is already there.
            appDb.openHelper.writableDatabase.insert("httpTTS", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                put("id", id); put("name", "tts$id"); put("url", ""); put("type", type); put("lastUpdateTime", 0)
            })
        }
        context.putPrefString("appDefaultTtsEngines", "3")
    }

    private fun migrated(engine: String): String? {
        // The migration reads this pref, so it must be written before migrate runs.
        context.putPrefString("appTtsEngine", engine)
        runBlocking(Dispatchers.IO) { TtsEngineMigrator.migrate() }
        return context.getPrefString("appTtsEngine", null)
    }

    @Test
    fun paidEngineFallsBackToTheDefault() {
        // Engine 11 has type 1, so the choice becomes the default value 3. Engine 12 has type 0
        // and is kept as it was.
        assertEquals("3", migrated("11"))
        assertEquals("12", migrated("12"))
    }

    @Test
    fun premiumKeepsThePaidEngine() {
        AdPolicy.promoActive = true
        AdPolicy.hasPromo = true
        try {
            assertEquals("11", migrated("11"))
        } finally {
            AdPolicy.promoActive = false
            AdPolicy.hasPromo = false
        }
    }
}
