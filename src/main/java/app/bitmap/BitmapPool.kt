package app.bitmap

import android.graphics.Bitmap
import java.util.concurrent.ConcurrentHashMap

/**
 * Set view backed by a ConcurrentHashMap, so obtain may scan it while other threads add or remove
 * entries.
 */
@JvmField
val reusableBitmaps = ConcurrentHashMap.newKeySet<Bitmap>()

fun obtain(width: Int, height: Int): Bitmap {
    return if (reusableBitmaps.isEmpty()) {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    } else {
        reusableBitmaps.iterator().run {
            while (hasNext()) {
                val item = next()
                if (item.isMutable) {
                    // Counts the bytes the request needs at ARGB_8888 (4 a pixel), the config the
                    // candidate is reconfigured to. For example, 100x50 needs 20,000 bytes.
                    val requiredBytes = width * height * 4
                    if (requiredBytes <= item.allocationByteCount) {
                        remove()
                        item.reconfigure(width, height, Bitmap.Config.ARGB_8888)
                        return item
                    }
                } else {
                    // Immutable bitmaps can never be reused, so they are dropped while scanning.
                    remove()
                }
            }
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
    }
}
