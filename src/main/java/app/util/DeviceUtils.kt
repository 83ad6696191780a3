package app.util

import android.os.Build
import java.io.File

/** Device traits reported with the region info. */
object DeviceUtils {

    /** True when an su binary is found in one of the usual places. */
    fun isRooted(): Boolean = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"
    ).any { File(it).exists() }

    /** True on the Android emulator (its build fingerprint, hardware or product names it). */
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.PRODUCT.contains("sdk")
}
