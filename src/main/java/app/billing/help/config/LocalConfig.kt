package app.billing.help.config

import AppHolder.AppContextHolder
import android.content.SharedPreferences
import common.utils.defaultSharedPreferences

/** Local (not backed up) settings: the import version keys and the book version. */
object LocalConfig {

    val preferences: SharedPreferences
        get() = AppContextHolder.getAppContext().defaultSharedPreferences

    val bookVersion: Int
        get() = preferences.getInt("bookVersion", 0)
}
