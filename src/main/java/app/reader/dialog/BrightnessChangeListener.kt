/*
 * Applies a chosen brightness to the screen and stores it under a separate preference key for
 * night mode and for day mode.
 */
package app.reader.dialog

import app.cache.AppConfig
import common.utils.savePrefInt
import AppHolder.AppContextHolder

class BrightnessChangeListener(private val fragment: BrightnessConfigFragment) : (Int) -> Unit {
    override fun invoke(curValue: Int) {
        fragment.setScreenBrightness(curValue)
        // The mode is checked on every change, so each mode keeps its own last value and switching
        // modes does not overwrite the other.
        if (AppConfig.isNightMode) {
            AppContextHolder.getAppContext().savePrefInt(curValue, "nightBrtncss")
        } else {
            AppContextHolder.getAppContext().savePrefInt(curValue, "brightness")
        }
    }
}
