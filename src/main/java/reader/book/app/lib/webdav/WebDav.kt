/*
 * A small WebDAV client for one folder, using the app's shared OkHttp client. Each operation
 * builds a request from request(), which adds the folder url and basic authentication, and sends
 * it through call(), which runs on the IO dispatcher. call() turns network errors and unexpected
 * statuses into WebDavException and returns the body bytes. listFiles() parses the PROPFIND XML
 * into BackupFile entries.
 */
package reader.book.app.lib.webdav

import app.help.http.HttpClientHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.w3c.dom.Element
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory

/** A failed WebDAV request: the server's status, or why the server could not be reached. */
class WebDavException(message: String) : Exception(message)

/**
 * WebDAV client on the app's OkHttp: the folder [url] (ends with "/") of a server, reached with
 * basic authentication when [username] is given.
 */
class WebDav(url: String, private val username: String?, private val password: String?) {

    /**
     * A slash is added so that request(path) can append a file name: "…/backups" becomes
     * "…/backups/", and request("a.zip") goes to "…/backups/a.zip".
     */
    val url: String = if (url.endsWith("/")) url else "$url/"

    private fun request(path: String): Request.Builder = Request.Builder().url(url + path).apply {
        // A null password is sent as an empty one.
        if (!username.isNullOrEmpty()) header("Authorization", Credentials.basic(username, password.orEmpty()))
    }

    private suspend fun call(request: Request, vararg okCodes: Int): ByteArray = withContext(Dispatchers.IO) {
        val response: Response = try {
            HttpClientHolder.client().newCall(request).execute()
        } catch (e: Exception) {
            throw WebDavException("WebDav: ${e.localizedMessage ?: e.javaClass.simpleName}")
        }
        response.use {
            // Any 2xx status passes; so do the codes in okCodes, whose bodies are returned like a
            // success's.
            if (!it.isSuccessful && it.code !in okCodes) {
                throw WebDavException("WebDav: ${it.code} ${it.message}")
            }
            it.body?.bytes() ?: ByteArray(0)
        }
    }

    /** Makes the folder unless it is there. */
    suspend fun makeAsDir() {
        // A 405 answer is taken as success, so a folder that is already there does not fail the
        // backup.
        call(request("").method("MKCOL", null).build(), 405)
    }

    /** The files of the folder (Depth 1), without sub-folders. */
    suspend fun listFiles(): List<BackupFile> {
        val body = call(
            request("").method("PROPFIND", PROPFIND_BODY.toRequestBody(XML))
                .header("Depth", "1").build()
        )
        val doc = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
            .newDocumentBuilder().parse(body.inputStream())
        // Namespace-aware lookup matches DAV: elements whatever prefix the server uses.
        val responses = doc.getElementsByTagNameNS("DAV:", "response")
        val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
        return (0 until responses.length).mapNotNull { i ->
            val response = responses.item(i) as Element
            fun text(tag: String) = response.getElementsByTagNameNS("DAV:", tag).item(0)?.textContent.orEmpty()
            // Depth 1 also lists the folder itself, and any sub-folder is a collection; these
            // entries are dropped.
            if (response.getElementsByTagNameNS("DAV:", "collection").length > 0) return@mapNotNull null
            // The name is the href's last path segment, URL-decoded: ".../backup%20a.zip" gives
            // "backup a.zip".
            val name = URLDecoder.decode(text("href").trimEnd('/').substringAfterLast('/'), "UTF-8")
            BackupFile(
                name,
                text("getcontentlength").toLongOrNull() ?: 0L,
                runCatching { dateFormat.parse(text("getlastmodified"))!!.time }.getOrDefault(0L)
            )
        }
    }

    suspend fun upload(name: String, bytes: ByteArray) {
        call(request(name).put(bytes.toRequestBody(BINARY)).build())
    }

    /**
     * The whole file is read into memory.
     */
    suspend fun download(name: String): ByteArray = call(request(name).get().build())

    suspend fun delete(name: String) {
        call(request(name).delete().build())
    }

    companion object {
        private val XML = "application/xml; charset=utf-8".toMediaType()
        private val BINARY = "application/octet-stream".toMediaType()
        /**
         * Asks only for the four properties listFiles reads or may use.
         */
        private const val PROPFIND_BODY = """<?xml version="1.0" encoding="utf-8"?>
<d:propfind xmlns:d="DAV:"><d:prop><d:displayname/><d:resourcetype/><d:getcontentlength/><d:getlastmodified/></d:prop></d:propfind>"""
    }
}
