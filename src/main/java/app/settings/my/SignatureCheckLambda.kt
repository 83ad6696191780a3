/*
 * Computes the MD5 of the app's first signing certificate as an uppercase hex string and compares
 * it with the `qm` list from `InitManager`'s init bean. When a hash was produced, `qm` is present
 * and nothing matches, the calling thread sleeps. If no hash could be computed or `qm` is null, it
 * returns at once.
 */
package app.settings.my

import android.content.pm.PackageManager
import app.common.InitDataManager as InitManager
import AppHolder.AppContextHolder
import java.security.MessageDigest

internal class SignatureCheckLambda(
    private val fragment: SettingFragment,
) : Function0<Unit> {
    override fun invoke() {
        // `qm` is null when the init bean or its field is missing, and that alone skips the whole
        // check.
        val qm = InitManager.getInstance().initBean?.qm
        // Stays empty unless hashing succeeds, and an empty value also skips the check.
        var hex: String = ""
        // Falls back to the application context when the fragment is not attached.
        val context = fragment.context ?: AppContextHolder.getAppContext()
        // Any exception, including the `!!` on a null signatures array, is only printed. `hex`
        // then stays empty, so the comparison is skipped.
        try {
            context.packageManager.apply {
                val digest =
                    getPackageInfo(
                        context.packageName,
                        PackageManager.GET_SIGNATURES
                    ).signatures!!
                if (digest.isNotEmpty()) {
                    // Only the first certificate is hashed; any further entries in the array are
                    // ignored.
                    val rawCert = digest[0].toByteArray()
                    // Each byte becomes two hex digits, with negative bytes formatted unsigned.
                    // For example, -1 gives "ff" and 10 gives "0a", and uppercasing turns these
                    // into "FF" and "0A". A 16-byte MD5 becomes 32 characters.
                    val rawCertHash: ByteArray =
                        MessageDigest.getInstance("MD5").digest(rawCert)
                    //convert the raw cert hash into a hex string
                    hex = StringBuilder()
                        .apply { rawCertHash.forEach { byte -> append(String.format("%02x", byte)) } }
                        .toString().uppercase()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 签名 MD5 不在允许列表中时阻塞 15 分钟
        if (hex.isNotEmpty() && qm != null) {
            // The comparison uses exact string equality, so `qm` entries must be uppercase with no
            // separators to match.
            for (next in qm) {
                if (hex == next) return
            }
            // `runCatching` swallows an `InterruptedException`, so an interrupt ends the wait
            // early without an error.
            runCatching {
                // 1000 × 60 × 15 = 900 000 ms. The `L` suffix makes the product a Long.
                Thread.sleep(1000 * 60 * 15L)
            }
        }
    }
}
