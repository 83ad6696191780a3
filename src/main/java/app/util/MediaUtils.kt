/*
 * Helpers for turning image bytes into a drawable and byte counts into readable sizes.
 */
package app.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

object MediaUtils {
    @JvmStatic
    fun decodeBitmapDrawable(data: ByteArray): BitmapDrawable? {
        val bitmap = if (data.isNotEmpty()) {
            var result: Bitmap? = null
            try {
                val options = BitmapFactory.Options().apply {
                    inPreferredConfig = null
                }
                result = BitmapFactory.decodeByteArray(data, 0, data.size, options)
                // When decoding yields null, the !! throws into the catch, and the method returns
                // null.
                result!!.setDensity(96)
            } catch (exception: Throwable) {
                // A failed decode leaves the bitmap as it was
            }
            result
        } else {
            null
        }
        return bitmap?.let { BitmapDrawable(Resources.getSystem(), it) } ?: null
    }

    @JvmStatic
    fun formatByteSize(size: Long): String {
        // Zero and negative sizes print as a bare 0 with no unit.
        if (size <= 0L) {
            return "0"
        }

        val units = arrayOf("b", "kb", "M", "G", "T")
        // The whole power of 1024 picks the unit. 1536 gives group 1 and prints 1.5 kb, and
        // 5000000 gives group 2 and prints 4.77 M.
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.##")
            .format(size / 1024.0.pow(digitGroups.toDouble())) +
            " " +
            units.get(digitGroups)
    }
}
