/*
 * Reads the device's android_id setting and returns the text "null" when it is absent.
 */
package app.location

import AppHolder.AppContextHolder
import android.provider.Settings

object AndroidIdProvider : () -> String {
    override fun invoke(): String {
        val id =
            Settings.System.getString(AppContextHolder.getAppContext().contentResolver, "android_id")
        return if (id == null) "null" else id
    }
}
