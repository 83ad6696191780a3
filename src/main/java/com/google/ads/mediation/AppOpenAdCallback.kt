package com.google.ads.mediation

import ads.AppOpenAdListener
import ads.AppOpenAdManager
import AppHolder.AppContextHolder
import app.welcome.WelcomeActivity
import app.welcome.WelcomeActivity.Companion.openNextScreen
import callbacks.AdResultHandler
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import common.utils.putPrefBoolean
import common.utils.putPrefLong

/**
 * The app-open ad's show callback (the app's own class under this name). A shown ad is recorded as
 * a successful show at this time; when it is dismissed or fails to show, the cached ad is dropped
 * and the splash moves on.
 */
class AppOpenAdCallback(val owner: AppOpenAdManager, val callback: AppOpenAdListener) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        owner.isShowing = true
        AppContextHolder.getAppContext().putPrefBoolean("aShowSuc", true)
        AppContextHolder.getAppContext().putPrefLong("oALastShowTime", System.currentTimeMillis())
    }

    override fun onAdDismissedFullScreenContent() {
        finish()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AppContextHolder.getAppContext().putPrefBoolean("aShowSuc", false)
        finish()
    }

    private fun finish() {
        owner.appOpenAd = null
        owner.isShowing = false
        ((callback as AdResultHandler).activity as WelcomeActivity).openNextScreen()
    }
}
