package com.talnodex.star

import AppHolder.AppContextHolder
import app.common.InitDataManager
import app.main.AudioPlayer
import common.utils.getPrefInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import reader.book.app.data.appDb
import server.StarServer
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

/** The main screen fetches the init config from the server, keeps it and applies its deletions to the database. */
@RunWith(RobolectricTestRunner::class)
class InitConfigTest {
    private lateinit var server: StarServer

    @Before
    fun startServer() {
        server = AppRunner.startServer()
    }

    @After
    fun stopServer() = server.stop()

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** A TTS row as other parts of the app would have saved it (no DAO insert is called by the job under test). */
    private fun tts(id: Long) = appDb.openHelper.writableDatabase.insert("httpTTS", SQLiteDatabase.CONFLICT_REPLACE,
        ContentValues().apply { put("id", id); put("name", "tts$id"); put("url", ""); put("type", 0); put("lastUpdateTime", 0) })

    @Test
    fun withdrawnSourcesAndTtsAreDeletedOncePerVersion() {
        io {
            insertSource("https://removed.source.invalid")
            insertSource("https://kept.source.invalid")
            tts(9001L)
            tts(7L)
        }
        Robolectric.buildActivity(AudioPlayer::class.java).setup()
        AppRunner.idle()

        io {
            assertNull(appDb.bookSourceDao.getBookSource("https://removed.source.invalid"))
            assertNotNull(appDb.bookSourceDao.getBookSource("https://kept.source.invalid"))
            assertNull(appDb.httpTTSDao.get(9001))
            assertNotNull(appDb.httpTTSDao.get(7))
        }
        assertEquals(2, InitDataManager.getInstance().initBean?.deleteVCode)
        val context = AppContextHolder.getAppContext()
        assertEquals(2, context.getPrefInt(0, "deleteSourceV"))
        assertEquals(2, context.getPrefInt(0, "delTTSV"))

        // the same version again: a source added since under the withdrawn address stays
        io { insertSource("https://removed.source.invalid") }
        Robolectric.buildActivity(AudioPlayer::class.java).setup()
        AppRunner.idle()
        io { assertNotNull(appDb.bookSourceDao.getBookSource("https://removed.source.invalid")) }
    }
}
