/*
 * Computes MD5 digests of streams in 8 KiB chunks, so memory use stays flat whatever the stream's
 * size.
 */
package app.util

import java.io.InputStream
import java.security.MessageDigest

object HashUtils {
    /** MD5 of the whole stream, as 32 lower-case hex digits. */
    fun md5(input: InputStream): String {
        val digest = MessageDigest.getInstance("MD5")
        val buffer = ByteArray(8192)
        while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            digest.update(buffer, 0, n)
        }
        // Each byte becomes two hex digits; for example, 0x0a gives "0a".
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
