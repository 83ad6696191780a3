/*
 * Streams a URI's content as an OkHttp request body, reopening the input stream for each length
 * query and for each write.
 */
package app.util

import AppHolder.AppContextHolder
import android.net.Uri
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class UriRequestBody(
    private val mediaType: MediaType?,
    private val uri: Uri
) : RequestBody() {
    override fun contentLength(): Long {
        val inputStream = UriUtils.openInputStream(AppContextHolder.getAppContext(), uri).getOrThrow()
        val length = inputStream.use { it.available().toLong() }
        // When available() reports 0, the length becomes -1, which OkHttp treats as unknown.
        if (length > 0) {
            return length
        } else return -1
    }

    override fun contentType(): MediaType? {
        return mediaType
    }

    override fun writeTo(sink: BufferedSink) {
        val content = UriUtils.openInputStream(AppContextHolder.getAppContext(), uri).getOrThrow()

        // Closing the okio source also closes the input stream it wraps.
        content.source().use { source ->
            sink.writeAll(source)
        }
    }
}
