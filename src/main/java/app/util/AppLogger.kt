/*
 * Returns the java.util.logging logger with one fixed name on every call.
 */
package app.util

import java.util.logging.Logger

object AppLogger : () -> Logger {
    override fun invoke(): Logger = Logger.getLogger("Leagdo")
}
