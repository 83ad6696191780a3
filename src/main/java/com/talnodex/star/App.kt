package com.talnodex.star

import AppHolder.AppContextHolder
import android.app.Application

/** The application: makes its context available through [AppContextHolder] first thing. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.init(this)
    }
}
