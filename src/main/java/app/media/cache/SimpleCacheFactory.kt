/*
 * Creates the media cache in an "exoplayer" folder under the app's external cache directory, with
 * its index kept in a database from the app context.
 */
package app.media.cache

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

object SimpleCacheFactory : Function0<SimpleCache> {
    override fun invoke(): SimpleCache {
        val provider = StandaloneDatabaseProvider(AppHolder.AppContextHolder.getAppContext())
        // The evictor removes least recently used content once the cache exceeds 100 × 1024 × 1024
        // = 104857600 bytes.
        return SimpleCache(
            File(AppHolder.AppContextHolder.getAppContext().externalCacheDir, "exoplayer"),
            LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
            provider
        )
    }
}
