/*
 * Loads and shows an AdMob app open ad for the welcome screen, and moves that screen on when no ad
 * is shown in time. showAdIfAvailable is the entry point: it shows the cached appOpenAd only when
 * one exists, none is showing and it is under four hours old, and otherwise calls fetchAd. fetchAd
 * either moves on at once, when a fresh ad is already cached, or arms a 5 s timeout on the
 * main-looper handler and starts a load. The timeout runnable, timeoutTask and enabled share
 * state, so that the timeout acts at most once.
 */
package ads

import common.utils.putPrefBoolean
import common.utils.putPrefLong
import AppHolder.AppContextHolder
import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.util.DebugLogger
import app.welcome.WelcomeActivity
import app.welcome.WelcomeActivity.Companion.openNextScreen
import callbacks.AdResultHandler
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * AppOpenAdManager.kt — 开屏广告管理
 * 
 * 负责加载与展示 AdMob 开屏广告（AppOpenAd）。
 * 已加载的广告在 4 小时（14400000 毫秒）内视为有效；
 * 发起加载时会在主线程投递一个延迟 5 秒执行的任务。
 * 
 * @param activity 用于加载和展示广告的 Activity
 */
class AppOpenAdManager(val activity: Activity?) {
    var appOpenAd: com.google.android.gms.ads.appopen.AppOpenAd? = null
    var loadTime: Long = 0
    var isShowing = false
    /**
     * Lazy, so the Handler is built on first use; it is bound to the main looper, so the timeout
     * runs on the UI thread whichever thread posts it.
     */
    val mainHandler = lazy { Handler(Looper.getMainLooper()) }
    /**
     * Set to false by the timeout runnable, so a later timeout from the same instance does
     * nothing.
     */
    var enabled = true
    /** The pending 5 s load timeout. */
    var timeoutTask: Runnable? = null

    private fun fetchAd(adResultHandler: AppOpenAdListener) {
        // 14400000 ms is 4 h; an ad loaded at 10:00 is reused here until 13:59:59 and reloaded
        // from 14:00 on.
        if (appOpenAd != null && Date().time - loadTime < 14400000L) {
            // 已有未过期的广告：记录展示成功并进入下一页
            val resultHandler = adResultHandler as AdResultHandler
            AppContextHolder.getAppContext().putPrefBoolean("aShowSuc", true)
            //记录aOa当前时间
            val currentTimeMillis = System.currentTimeMillis()
            //存储aOa最后显示时间
            AppContextHolder.getAppContext().putPrefLong("oALastShowTime", currentTimeMillis)
            (resultHandler.activity as WelcomeActivity).openNextScreen()
            return
        }
        // The timeout is com.applovin.impl.sdk.DispatchRunnable's kind 22, which stays out of the
        // build with its AppLovin cases; this runnable does the same: once, while still waiting,
        // it records the show as done and moves the splash on.
        val runnable = Runnable {
            if (enabled) {
                timeoutTask = null
                DebugLogger.log("novel_", "time out")
                enabled = false
                // Clears every pending message on this handler, not only this runnable.
                mainHandler.value.removeCallbacksAndMessages(null)
                AppContextHolder.getAppContext().putPrefBoolean("aShowSuc", true)
                AppContextHolder.getAppContext().putPrefLong("oALastShowTime", System.currentTimeMillis())
                ((adResultHandler as AdResultHandler).activity as WelcomeActivity).openNextScreen()
            }
        }
        timeoutTask = runnable
        // If the load has not settled the splash within 5000 ms, the runnable above moves it on.
        this.mainHandler.value.postDelayed(runnable, 5000L)
        val appOpenAdLoadCallback =
            AppOpenAdCallback(
                this,
                adResultHandler
            )
        val request = AdRequest.Builder().build()
        com.google.android.gms.ads.appopen.AppOpenAd.load(
            this.activity!!,
            "<APP_OPEN_AD_UNIT_ID>",
            request,
            appOpenAdLoadCallback
        )
    }

    fun showAdIfAvailable(adResultHandler: AppOpenAdListener) {
        // An ad that is already showing is not shown twice; a new fetch starts instead.
        if (this.isShowing || this.appOpenAd == null) {
            fetchAd(adResultHandler)
            return
        }
        if (Date().time - loadTime >= 14400000L) {
            fetchAd(adResultHandler)
            return
        }
        val fullScreenContentCallback = com.google.ads.mediation.AppOpenAdCallback(this, adResultHandler)
        val activity = this.activity!!
        // A finishing activity gets no ad and no fetch, so this path does not open the next
        // screen.
        if (activity.isFinishing) {
            return
        }
        appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
        appOpenAd?.show(activity)
    }
}
