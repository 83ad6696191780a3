package app.reader.dialog

import app.util.AppUtils
import appcontext.AppContext
import reader.core.app.help.config.AppConfig2

class BrightnessChangeListener(private val fragment: BrightnessConfigFragment) : (Int) -> Unit {
    /**
     * Applies the brightness first, then stores it under a key chosen by the current night theme
     * setting.
     */
    override fun invoke(curValue: Int) {
        fragment.setScreenBrightness(curValue)
        if (AppConfig2.isNightTheme()) {
            AppUtils.putPrefInt(AppContext.getAppContext(), curValue, "nightBrtncss")
        } else {
            AppUtils.putPrefInt(AppContext.getAppContext(), curValue, "brightness")
        }
    }
}
