package app.help.http

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/** A text answer: the url asked, the HTTP code and the body (null when there was none). */
class StrResponse(val url: String, val code: Int, val body: String?)

object HttpClientHelper {

    /**
     * Asks [client] for the request [builder] sets up (off the main thread) and reads the answer as
     * text; a failed call is tried again up to [retry] more times, then its error is thrown.
     */
    suspend fun fetchStrResponse(client: OkHttpClient, retry: Int, builder: Request.Builder.() -> Unit): StrResponse =
        withContext(Dispatchers.IO) {
            val request = Request.Builder().apply(builder).build()
            var error: IOException? = null
            repeat(retry + 1) {
                try {
                    client.newCall(request).execute().use {
                        return@withContext StrResponse(request.url.toString(), it.code, it.body?.string())
                    }
                } catch (e: IOException) {
                    error = e
                }
            }
            throw error!!
        }
}
