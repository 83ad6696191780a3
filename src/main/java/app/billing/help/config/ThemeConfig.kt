package app.billing.help.config

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import app.cache.AppConfig

object ThemeConfig {

    /** Applies the day/night mode stored in [AppConfig.isNightMode] to the whole app. */
    fun applyDayNight(context: Context) {
        AppCompatDelegate.setDefaultNightMode(
            if (AppConfig.isNightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
