package app.util

import java.io.File

/**
 * A disk cache kept in the folder [cacheDir], of at most [maxSize] bytes and [maxCount] files; one
 * instance a folder ([Instances.get], kept in [cacheMap] by the folder's path and the process id).
 */
class ACache(val cacheDir: File, val maxSize: Int, val maxCount: Long) {
    init {
        cacheDir.mkdirs()
    }

    companion object {
        @JvmField
        val cacheMap = HashMap<String, ACache>()
    }

    object Instances {
        @JvmStatic
        fun get(cacheDir: File, maxSize: Int, maxCount: Long): ACache = synchronized(cacheMap) {
            cacheMap.getOrPut(cacheDir.absolutePath + "_" + android.os.Process.myPid()) { ACache(cacheDir, maxSize, maxCount) }
        }
    }
}
