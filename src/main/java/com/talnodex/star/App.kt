package com.talnodex.star

import AppHolder.AppContextHolder
import android.app.Application
import app.billing.help.config.ThemeConfig
import reader.book.app.data.initAppDb

/** The application: makes its context available through [AppContextHolder] first thing, then opens the database and applies the stored day/night mode. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.init(this)
        initAppDb(this)
        ThemeConfig.applyDayNight(this)
    }
}
