package app.util

import AppHolder.AppContextHolder
import common.utils.getPrefString

object TraditionalMode {
    /**
     * True when the app shows traditional Chinese: the stored language choice "tw", or, with no
     * choice stored, a system locale in traditional script or of Taiwan, Hong Kong or Macau.
     */
    fun isTraditional(): Boolean = when (AppContextHolder.getAppContext().getPrefString("language", null)) {
        "tw" -> true
        "zh", "en" -> false
        else -> ConfigDefaults.systemConfiguration.locales[0].let {
            it.language == "zh" && (it.script == "Hant" || it.country in setOf("TW", "HK", "MO"))
        }
    }
}
