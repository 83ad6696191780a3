/*
 * Creates a new formatter for year/month/day with 24-hour time on each call.
 */
package app.location

import java.text.SimpleDateFormat

object DateTimeFormatProvider : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy/MM/dd HH:mm")
    }
}
