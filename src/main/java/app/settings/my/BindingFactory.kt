package app.settings.my

import AppHolder.AppContextHolder
import kotlinx.coroutines.CoroutineScope

/**
 * The "clear cache" job of the mine tab: empties the app's cache directories (internal and
 * external); true when all went. [owner] is not used.
 */
internal class BindingFactory(private val owner: Any?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val context = AppContextHolder.getAppContext()
        var cleared = true
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { if (!it.deleteRecursively()) cleared = false }
        }
        return cleared
    }
}
