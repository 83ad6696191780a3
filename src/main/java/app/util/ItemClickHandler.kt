package app.util

import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

/**
 * The file cache's bookkeeping over [cacheDir]: the total size and number of its files and the
 * last use of each. [TaskRunnable] kind 0 fills them by scanning the folder.
 */
class ItemClickHandler(@JvmField val cacheDir: File) {
    @JvmField
    val cacheSize = AtomicInteger()

    @JvmField
    val cacheCount = AtomicInteger()

    @JvmField
    val lastUsageDates: MutableMap<File, Long> = Collections.synchronizedMap(HashMap())
}
