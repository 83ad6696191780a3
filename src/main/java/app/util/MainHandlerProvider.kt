/*
 * Lazily builds one Handler from MainLooperHolder.createHandler on first access, then reuses it.
 */
package app.util

import android.os.Handler

val MAIN_HANDLER: Handler by lazy {
    MainLooperHolder.createHandler()
}
