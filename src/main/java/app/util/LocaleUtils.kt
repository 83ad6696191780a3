/*
 * Picks the app locale from a stored language preference or from the system locale, and converts
 * Chinese text between simplified and traditional forms when traditional mode is on. The locale,
 * the traditional flag and the screen height are each computed once, on first access. Region info
 * does not use the cached locale and resolves it again on every call.
 */
package app.util

import common.utils.getPrefString
import AppHolder.AppContextHolder
import android.content.Context
import android.content.res.Resources
import android.icu.util.TimeZone
import com.github.liuyueyi.quick.transfer.ChineseUtils
import java.util.Locale

object LocaleUtils {
    val localeLazy = lazy { resolveLocale(AppContextHolder.getAppContext()) }
    val traditionalMode = lazy { TraditionalMode.isTraditional() }
    val resolverLazy = lazy { Resources.getSystem().displayMetrics.heightPixels }

    @JvmField
    var chineseEnabled = false

    /**
     * Reads the lazy value, so the mode stays fixed after the first call.
     */
    fun isTraditionalMode(): Boolean = traditionalMode.value

    // Stored language choice first, system locale otherwise
    fun resolveLocale(context: Context): Locale {
        val sp = context.getPrefString("language", null)
        return when (sp) {
            "en" -> Locale.ENGLISH
            "zh" -> Locale.SIMPLIFIED_CHINESE
            "tw" -> Locale.TRADITIONAL_CHINESE
            else -> ConfigDefaults.systemConfiguration.locales[0]
        }
    }

    fun buildRegionInfo(): StringBuilder = StringBuilder().apply {
        val locale = resolveLocale(AppContextHolder.getAppContext())
        val country = locale.country ?: "0"
        val language = locale.language ?: "0"
        val isRooted = DeviceUtils.isRooted()
        val isEmu = DeviceUtils.isEmulator()
        // Fields are comma-separated key:value pairs, and a null time zone id falls back to "0".
        append("yy:$language,gj:$country,sq:${TimeZone.getDefault().id ?: "0"},wl:$isEmu,dl:$isRooted")
    }

    fun toTraditionalIfNeeded(text: String?): String {
        // Null and empty input both return an empty string without any conversion.
        if (text.isNullOrEmpty()) return ""
        return if (isTraditionalMode()) ChineseUtils.s2t(text) else text
    }

    fun toSimplifiedIfNeeded(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return if (isTraditionalMode()) ChineseUtils.t2s(text) else text
    }
}
