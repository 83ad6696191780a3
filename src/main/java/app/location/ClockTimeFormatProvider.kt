/*
 * Creates a new hours:minutes formatter each time it is called.
 */
package app.location

import java.text.SimpleDateFormat

object ClockTimeFormatProvider : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm")
    }
}
