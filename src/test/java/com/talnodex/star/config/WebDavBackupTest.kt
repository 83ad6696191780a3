/*
 * Runs WebDAV backup and restore against a local WebDavServer through the backup settings page.
 * Each test stores a WEBDAV server row with the target url, opens ConfigActivity on the
 * backupConfig fragment and triggers its preferences directly. The work runs off the main thread,
 * so results are polled from the server's folder, the dialog or the database. The main test backs
 * up one read record, wipes the database, restores from the listed zip and then deletes that zip;
 * the second test expects an error toast for an address where nothing answers.
 */
package com.talnodex.star.config

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import app.config.BackupConfigFragment
import app.config.ConfigActivity
import com.talnodex.star.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import reader.book.app.data.appDb
import reader.book.app.data.initAppDb
import server.WebDavServer
import torvomex.Ooc0o.cco0.data.AppDatabase
import torvomex.Ooc0o.cco0.data.entities.Server
import java.nio.file.Files

/** WebDAV backup from the settings page: to the stand-in server, listed, restored into a fresh database, deleted. */
@RunWith(RobolectricTestRunner::class)
class WebDavBackupTest {

    /**
     * Started before each test and stopped after it.
     */
    private lateinit var webDav: WebDavServer

    @Before
    fun start() {
        initAppDb(RuntimeEnvironment.getApplication())
        webDav = WebDavServer.start(0)
    }

    @After
    fun stop() = webDav.stop()

    /**
     * Like the shared waitFor, but with 250 rounds about 20 ms apart, idling the main looper
     * before each check.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    /**
     * The backup code finds its target through this row, with the url stored in the config JSON
     * under "url".
     */
    private fun setServer(url: String) = runBlocking(Dispatchers.IO) {
        appDb.serverDao.insert(Server(1, "WebDAV", Server.TYPE.WEBDAV, JSONObject().put("url", url).toString()))
    }

    private fun openPage(): BackupConfigFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigActivity::class.java).putExtra("configTag", "backupConfig")
        val activity = Robolectric.buildActivity(ConfigActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("backupConfig") as BackupConfigFragment
    }

    /**
     * Calls the fragment's click handler directly, as a tap on the preference would, without
     * laying out the preference list.
     */
    private fun BackupConfigFragment.click(key: String) = onPreferenceTreeClick(findPreference(key)!!)

    /**
     * The book names of the records returned by the DAO's search, queried on the IO dispatcher.
     */
    private fun recordNames(): List<String> = runBlocking(Dispatchers.IO) { appDb.readRecordDao.search("").map { it.bookName } }

    @Test
    fun backupListRestoreIntoFreshDatabaseAndDelete() {
        setServer(webDav.baseUrl() + "star/")
        runBlocking(Dispatchers.IO) {
            // The row is written with plain SQL, so it exists before the backup without any app
            // code creating it.
            appDb.openHelper.writableDatabase.execSQL(
                "insert into readRecord (bookName, readTime, lastRead) values (?, ?, ?)", arrayOf<Any?>("Kept Book", 5L, 50L)
            )
        }
        val page = openPage()
        page.click("web_dav_backup")
        val folder = webDav.root().resolve("star")
        // The folder appears only once the upload has been made, and exactly one file is expected
        // in it.
        waitFor { Files.isDirectory(folder) && Files.list(folder).count() == 1L }
        val name = Files.list(folder).findFirst().get().fileName.toString()
        assertTrue(name, name.startsWith("backup") && name.endsWith(".zip"))

        // a fresh database, with only the server set again
        val app = RuntimeEnvironment.getApplication()
        // The open database is closed before its file is deleted, and initAppDb then opens a new
        // one.
        appDb.close()
        app.deleteDatabase(AppDatabase.DATABASE_NAME)
        initAppDb(app)
        // The server row was lost with the old database, so it is stored again before the restore.
        setServer(webDav.baseUrl() + "star/")
        assertEquals(emptyList<String>(), recordNames())

        page.click("web_dav_restore")
        // The restore dialog lists the files found on the server; waiting for a count of 1 also
        // waits for that listing to load.
        waitFor { page.dialog?.listView?.adapter?.count == 1 }
        assertEquals(name, page.dialog!!.listView.adapter.getItem(0))
        page.dialog!!.listView.performItemClick(null, 0, 0)
        // With the file selected, the positive button restores it into the fresh database.
        page.dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { recordNames().isNotEmpty() }
        assertEquals(listOf("Kept Book"), recordNames())

        page.click("web_dav_restore")
        waitFor { page.dialog?.listView?.adapter?.count == 1 }
        page.dialog!!.listView.performItemClick(null, 0, 0)
        // With the same selection, the negative button deletes the backup from the server, which
        // empties the folder.
        page.dialog!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { Files.list(folder).count() == 0L }
        assertEquals(0L, Files.list(folder).count())
    }

    @Test
    fun wrongServerAddressShowsTheError() {
        // Nothing is expected to answer at this address, so the backup has to fail.
        setServer("http://127.0.0.1:1/star/")
        val page = openPage()
        page.click("web_dav_backup")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        val text = ShadowToast.getTextOfLatestToast()
        // The toast joins the app's error string, a colon and a message that begins with WebDav.
        assertTrue(text, text.startsWith(page.getString(R.string.error) + ": WebDav"))
    }
}
