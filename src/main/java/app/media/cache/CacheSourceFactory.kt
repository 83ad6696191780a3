/*
 * Builds the cache-backed data source factory. Reads are served from the shared cache through file
 * sources, misses go to the HTTP factory, and fetched data is written back into that same cache.
 */
package app.media.cache

import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource

object CacheSourceFactory : Function0<CacheDataSource.Factory> {
    override fun invoke(): CacheDataSource.Factory {
        // The fragment size 5242880 is 5 × 1024 × 1024, so written data is split into cache files
        // of at most 5 MiB each.
        return CacheDataSource.Factory().setCache(DataSourceHolder.cacheLazy.value)
            .setUpstreamDataSourceFactory(DataSourceHolder.httpFactoryLazy.value)
            .setCacheReadDataSourceFactory(FileDataSource.Factory()).setCacheWriteDataSinkFactory(
                CacheDataSink.Factory().setCache(DataSourceHolder.cacheLazy.value)
                    .setFragmentSize(5242880)
            )
    }
}
