/*
 * Wraps the cache-backed factory in a resolving factory, so ModeDispatcher(20) can rewrite each
 * request before the cache source opens it.
 */
package app.media.cache

import androidx.media3.datasource.ResolvingDataSource
import app.dispatch.ModeDispatcher

object ResolvingSourceFactory : Function0<ResolvingDataSource.Factory> {
    override fun invoke(): ResolvingDataSource.Factory {
        return ResolvingDataSource.Factory(
            DataSourceHolder.cacheSourceLazy.value, ModeDispatcher(20)
        )
    }
}
