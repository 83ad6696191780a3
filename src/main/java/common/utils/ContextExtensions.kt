package common.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.WindowManager
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.preference.PreferenceManager

/** The app's default SharedPreferences, where all the pref helpers below read and write. */
val Context.defaultSharedPreferences: SharedPreferences
    get() = PreferenceManager.getDefaultSharedPreferences(this)

fun Context.getPrefBoolean(key: String, defValue: Boolean = false): Boolean =
    defaultSharedPreferences.getBoolean(key, defValue)

fun Context.putPrefBoolean(key: String, value: Boolean = false) =
    defaultSharedPreferences.edit().putBoolean(key, value).apply()

/** Note the order: default first, then key. */
fun Context.getPrefInt(defValue: Int, key: String): Int =
    defaultSharedPreferences.getInt(key, defValue)

fun Context.putPrefInt(key: String, value: Int) =
    defaultSharedPreferences.edit().putInt(key, value).apply()

/** Like [putPrefInt] with the value first. */
fun Context.savePrefInt(value: Int, key: String) = putPrefInt(key, value)

fun Context.getPrefLong(key: String, defValue: Long = 0L): Long =
    defaultSharedPreferences.getLong(key, defValue)

fun Context.putPrefLong(key: String, value: Long) =
    defaultSharedPreferences.edit().putLong(key, value).apply()

fun Context.getPrefString(key: String, defValue: String? = null): String? =
    defaultSharedPreferences.getString(key, defValue)

fun Context.putPrefString(key: String, value: String?) =
    defaultSharedPreferences.edit().putString(key, value).apply()

fun androidx.fragment.app.Fragment.putPrefString(key: String, value: String?) = requireContext().putPrefString(key, value)

/** Lays the content out under the status and navigation bars. */
fun Activity.fullScreen() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.clearFlags(
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
    )
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
}

/**
 * Colours the status bar ([color], or transparent when [isTransparent] in full screen) and picks
 * dark or light status-bar icons so they stay readable on [color].
 */
fun Activity.setStatusBarColorAuto(color: Int, isTransparent: Boolean, fullScreen: Boolean) {
    window.statusBarColor = if (fullScreen && isTransparent) Color.TRANSPARENT else color
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
        ColorUtils.calculateLuminance(color) >= 0.5
}
