/*
 * Builds the network source factory on a copy of the shared OkHttp client, with its own timeout
 * and cache policy.
 */
package app.media.cache

import androidx.media3.datasource.okhttp.OkHttpDataSource
import app.help.http.HttpClientHolder
import okhttp3.CacheControl
import java.util.concurrent.TimeUnit

object HttpSourceFactory : Function0<OkHttpDataSource.Factory> {
    override fun invoke(): OkHttpDataSource.Factory {
        // A call timeout of 0 means no limit on a whole call, and requests allow cached responses
        // up to one day old.
        return OkHttpDataSource.Factory(
            HttpClientHolder.client().newBuilder().callTimeout(0, TimeUnit.SECONDS).build()
        ).setCacheControl(CacheControl.Builder().maxAge(1, TimeUnit.DAYS).build())
    }
}
