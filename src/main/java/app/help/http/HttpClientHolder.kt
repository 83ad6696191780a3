/*
 * Hands out one OkHttp client with 15-second connect, read and write timeouts that retries failed
 * connections.
 */
package app.help.http

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The app's shared OkHttp client, built on first use. */
object HttpClientHolder {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls share a single build.
     */
    private val instance: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    fun client(): OkHttpClient = instance.value
}
