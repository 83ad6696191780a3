/*
 * Backs up the app's database tables and default preferences to a WebDAV folder as one zip, and
 * restores them from it. backup() builds the zip on the IO dispatcher with zipBackup(), which
 * turns each table from tables() into JSON rows through row(), then uploads it. restore()
 * downloads a zip, and unzipRestore() writes the rows back in one transaction, turning blobs back
 * with value(), then puts the preferences. Each public call looks up the server again through
 * webDav(), so a changed server setting applies on the next call.
 */
package reader.book.app.lib.webdav

import AppHolder.AppContextHolder
import android.database.Cursor
import android.util.Base64
import common.utils.defaultSharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import reader.book.app.data.appDb
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * The app's WebDAV backup: a zip named "backup<date>.zip" holding one JSON file a database table
 * (its rows) and "config.json" (the default preferences), stored in the folder of the first backup
 * server (ServerDao; its config is JSON with "url", "username", "password").
 */
object AppWebDav {

    /** Tables that are not backed up: Room's own, and the servers (the backup's own setting). */
    private val skippedTables = setOf("android_metadata", "room_master_table", "sqlite_sequence", "servers")

    /** The client of the first backup server; throws when none is set. */
    suspend fun webDav(): WebDav {
        // Only the first server row is used; the DAO is read on the IO dispatcher.
        val server = withContext(Dispatchers.IO) { appDb.serverDao.all.firstOrNull() }
            ?: throw WebDavException("WebDav: no server set")
        // A null config parses as "{}", and optString gives "" for a missing key, so an empty
        // username sends no Authorization header.
        val config = JSONObject(server.config ?: "{}")
        return WebDav(config.optString("url"), config.optString("username"), config.optString("password"))
    }

    /** Uploads a new backup; returns its name. */
    suspend fun backup(): String {
        // The date fields run from year down to second, so sorting names as strings orders backups
        // by time, as listBackups relies on.
        val name = "backup" + SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(Date()) + ".zip"
        // The zip is built before the server is looked up, so a missing server throws only after
        // the tables have been read.
        val bytes = withContext(Dispatchers.IO) { zipBackup() }
        val webDav = webDav()
        // The folder is made first so that the PUT has a parent folder.
        webDav.makeAsDir()
        webDav.upload(name, bytes)
        return name
    }

    /** The backups of the server's folder, newest first. */
    suspend fun listBackups(): List<BackupFile> = webDav().listFiles()
        .filter { it.name.startsWith("backup") && it.name.endsWith(".zip") }
        .sortedByDescending { it.name }

    /** Downloads the backup [name] and writes its rows and preferences back. */
    suspend fun restore(name: String) {
        val bytes = webDav().download(name)
        withContext(Dispatchers.IO) { unzipRestore(bytes) }
    }

    /**
     * Deletes the file [name] from the server's folder.
     */
    suspend fun delete(name: String) = webDav().delete(name)

    private fun tables(): List<String> {
        val names = ArrayList<String>()
        // Table names come from sqlite_master, so every table in the file, including ones Room
        // does not map, is read unless it is in skippedTables.
        appDb.openHelper.readableDatabase.query("select name from sqlite_master where type = 'table'").use {
            while (it.moveToNext()) names.add(it.getString(0))
        }
        return names - skippedTables
    }

    private fun zipBackup(): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            val db = appDb.openHelper.readableDatabase
            for (table in tables()) {
                val rows = JSONArray()
                // Every row of the table goes into one JSON array, held in memory with the whole
                // zip.
                db.query("select * from `$table`").use { cursor ->
                    while (cursor.moveToNext()) rows.put(row(cursor))
                }
                zip.putNextEntry(ZipEntry("$table.json"))
                zip.write(rows.toString().toByteArray())
                zip.closeEntry()
            }
            val prefs = JSONObject()
            // Values are tagged with their type so the restore can call the matching put; any
            // other type, such as a string set, is skipped by continue.
            for ((key, value) in AppContextHolder.getAppContext().defaultSharedPreferences.all) {
                val type = when (value) {
                    is Boolean -> "b"; is Int -> "i"; is Long -> "l"; is Float -> "f"; is String -> "s"
                    else -> continue
                }
                prefs.put(key, JSONObject().put("t", type).put("v", value))
            }
            zip.putNextEntry(ZipEntry("config.json"))
            zip.write(prefs.toString().toByteArray())
            zip.closeEntry()
        }
        return out.toByteArray()
    }

    /**
     * One JSON object per row, keyed by column name; a NULL column stays as a key with
     * JSONObject.NULL, so the restore writes NULL back.
     */
    private fun row(cursor: Cursor): JSONObject = JSONObject().apply {
        for (i in 0 until cursor.columnCount) {
            put(cursor.getColumnName(i), when (cursor.getType(i)) {
                Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(i)
                Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(i)
                Cursor.FIELD_TYPE_STRING -> cursor.getString(i)
                // Blobs are wrapped as {"blob": base64} so value() can tell them apart from
                // strings.
                Cursor.FIELD_TYPE_BLOB -> JSONObject().put("blob", Base64.encodeToString(cursor.getBlob(i), Base64.NO_WRAP))
                else -> JSONObject.NULL
            })
        }
    }

    private fun unzipRestore(bytes: ByteArray) {
        val files = HashMap<String, String>()
        ZipInputStream(bytes.inputStream()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                // readBytes reads only the current entry; entries that are neither a table's file
                // nor config.json are kept but never used.
                files[entry.name] = zip.readBytes().toString(Charsets.UTF_8)
            }
        }
        val db = appDb.openHelper.writableDatabase
        // All tables are written in one transaction: if any row fails, the exception skips
        // setTransactionSuccessful, everything rolls back, and the preferences are not touched.
        db.beginTransaction()
        try {
            for (table in tables()) {
                // A table with no file in the zip is left as it is.
                val rows = JSONArray(files["$table.json"] ?: continue)
                // Only the columns the table has now are written; values go in as parameters.
                val columns = ArrayList<String>()
                // Column 1 of table_info is the column's name. A backed-up column the table no
                // longer has is dropped, and a column missing from the row keeps its default.
                db.query("pragma table_info(`$table`)").use { while (it.moveToNext()) columns.add(it.getString(1)) }
                for (i in 0 until rows.length()) {
                    val row = rows.getJSONObject(i)
                    val names = columns.filter { row.has(it) }
                    // insert or replace overwrites rows with the same key and keeps rows the
                    // backup lacks.
                    if (names.isEmpty()) continue
                    val args = names.map { value(row.get(it)) }.toTypedArray()
                    db.execSQL(
                        "insert or replace into `$table` (" + names.joinToString(",") { "`$it`" } +
                            ") values (" + names.joinToString(",") { "?" } + ")",
                        args
                    )
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        files["config.json"]?.let { json ->
            val prefs = JSONObject(json)
            val editor = AppContextHolder.getAppContext().defaultSharedPreferences.edit()
            for (key in prefs.keys()) {
                val item = prefs.getJSONObject(key)
                when (item.getString("t")) {
                    "b" -> editor.putBoolean(key, item.getBoolean("v"))
                    "i" -> editor.putInt(key, item.getInt("v"))
                    "l" -> editor.putLong(key, item.getLong("v"))
                    "f" -> editor.putFloat(key, item.getDouble("v").toFloat())
                    "s" -> editor.putString(key, item.getString("v"))
                }
            }
            // apply writes the preferences to disk in the background; a tag other than the five
            // above is ignored.
            editor.apply()
        }
    }

    private fun value(json: Any?): Any? = when (json) {
        // Both JSON null forms become SQL NULL; other values pass through as Long, Double or
        // String.
        JSONObject.NULL, null -> null
        is JSONObject -> Base64.decode(json.getString("blob"), Base64.NO_WRAP)
        else -> json
    }
}

/** Deletes the backup [name] from the WebDAV server. */
suspend fun deleteWebDav(name: String) = AppWebDav.delete(name)
