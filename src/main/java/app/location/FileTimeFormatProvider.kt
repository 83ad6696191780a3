/*
 * Creates a new formatter from a two-digit year down to seconds, joined by hyphens.
 */
package app.location

import java.text.SimpleDateFormat

object FileTimeFormatProvider : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yy-MM-dd-HH-mm-ss")
    }
}
