/*
 * Checks the server DAO on its own: a second insert with an existing id replaces the whole row,
 * and deleteDefault removes only negative ids.
 */
package com.talnodex.star.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.Server

/** The backup servers' table: insert replaces by id, and only the defaults (negative ids) are cleared. */
@RunWith(RobolectricTestRunner::class)
class ServerDaoTest {

    @Test
    fun insertReplacesByIdAndDeleteDefaultKeepsUserServers() = runBlocking(Dispatchers.IO) {
        val dao = appDb.serverDao
        dao.insert(Server(-1, "default", config = "{}"), Server(0, "zero"), Server(5, "mine", config = "{\"url\":\"a\"}", sortNumber = 2))
        dao.insert(Server(5, "mine again", config = null, sortNumber = 1))

        // Every field, config and sortNumber included, comes from the second insert; the type left
        // out there equals WEBDAV.
        assertEquals(Server(5, "mine again", Server.TYPE.WEBDAV, null, 1), dao.get(5))
        assertEquals(listOf(-1L, 0L, 5L), dao.all.map { it.id }.sorted())

        // Id 0 survives this call, so only ids below zero count as defaults.
        dao.deleteDefault()
        assertNull(dao.get(-1))
        assertEquals(listOf(0L, 5L), dao.all.map { it.id }.sorted())
    }
}
