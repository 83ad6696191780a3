package app.media.cache

/**
 * The audio player's streaming sources, each built once: the 100 MiB disk cache, the OkHttp
 * source behind it and the caching source that reads through both.
 */
object DataSourceHolder {
    val cacheLazy = lazy(SimpleCacheFactory)
    val httpFactoryLazy = lazy(HttpSourceFactory)
    val cacheSourceLazy = lazy(CacheSourceFactory)
}
