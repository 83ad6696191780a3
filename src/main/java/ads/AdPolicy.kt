/*
 * Keeps process-wide ad and free-audio state, with tuning values read from preferences once on
 * first access and flags set by callers. checkDailyLimit grants one free-audio hour per calendar
 * day, and uses checkShowWindow to choose between extending the current end time and starting the
 * hour from now. isPromoActive trusts the in-memory promo flags first, then falls back to the
 * persisted token, start time and duration.
 */
package ads

import book.reader.core.help.config.AppConfig2
import common.utils.defaultSharedPreferences
import common.utils.getPrefInt
import common.utils.getPrefLong
import common.utils.getPrefString
import common.utils.putPrefLong
import app.cache.AppConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AdPolicy {
    @JvmField
    var counter = 0
    @JvmField
    var premiumFlag = false
    @JvmField
    var interstitialEnabled = false
    @JvmField
    var rewardEnabled = false
    @JvmField
    var appOpenEnabled = false

    @JvmField
    val interShowProbability = AppHolder.AppContextHolder.getAppContext().defaultSharedPreferences.getFloat("interShowProb", 0.1f)
    @JvmField
    val maxAdCount = AppHolder.AppContextHolder.getAppContext().getPrefInt(4, "oACount")
    /**
     * The stored hours (default 3) become milliseconds in Int arithmetic, so 3 gives 3 * 60 *
     * 60000 = 10,800,000.
     */
    @JvmField
    val cacheExpireMs = AppHolder.AppContextHolder.getAppContext().getPrefInt(3, "oACacheExpireTime") * 60 * 60000
    const val retryLimit = 3
    @JvmField
    val windowMs = (AppConfig.windowHours() * 60 * 60000L).toFloat()
    @JvmField
    val maxRetries = 5

    @JvmField
    var promoToken: String = ""

    /** The day (yyyy-MM-dd) of the last launch, as the splash read it from prefs. */
    @JvmField
    var lastLaunchDate: String = ""
    /** Whether this launch's splash goes the app-open ad path. */
    @JvmField
    var isShowAd = false


    /**
     * True only when adFreeUntil lies from 1 second to just under 20 hours (72,000,000 ms) ahead;
     * past times and anything further out give false.
     */
    fun isNextShowPending(): Boolean {
       val delta =  AppConfig2.adFreeUntil - System.currentTimeMillis()
        return delta in 1000..71_999_999
    }

    fun checkDailyLimit(): Boolean {
        // A yyyyMMdd number above the stored one means a new day, so only the first call on that
        // day stores it, grants the hour and returns true.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val todayDateInt = sdf.format(Date()).toLong()
        val lastDay = AppHolder.AppContextHolder.getAppContext().getPrefLong("audioDailyFA1H", 0L)

        return if (todayDateInt > lastDay) {
            AppHolder.AppContextHolder.getAppContext().putPrefLong("audioDailyFA1H", todayDateInt)
            // While the current end time is under 20 hours away, the hour is added to it;
            // otherwise the hour counts from now.
            if (checkShowWindow() ) {
                AppConfig.setFreeAudioEndTime(AppConfig.freeAudioEndTime() + 60 * 60000)
            } else {
                AppConfig.setFreeAudioEndTime(System.currentTimeMillis() + 60 * 60000)
            }
            true
        } else {
            false
        }
    }

    /**
     * Returns true only for an end time in the future and under 20 hours away: 10 hours ahead
     * gives true, while 25 hours ahead falls through, is cleared to 0 and gives false.
     */
    fun checkShowWindow(): Boolean {
        val nowMs = System.currentTimeMillis()
        if (nowMs < AppConfig.freeAudioEndTime()) {
            val timeToNextShow = AppConfig.freeAudioEndTime() - nowMs
            if (timeToNextShow < 20 * 3600000) { // 20 小时
                return true
            }
        }

        val timeToGreatNextShow = AppConfig.freeAudioEndTime() - nowMs
        if (timeToGreatNextShow < 30 * 3600000) { // 30 小时
            AppConfig.setFreeAudioEndTime(0)
            return false
        }

        if (timeToGreatNextShow < 20 * 3600000) {
            AppConfig.setFreeAudioEndTime(20 * 3600000)
            return false
        }

        AppConfig.setFreeAudioEndTime(0)
        return false
    }

    @JvmField
    var adShown = false
    @JvmField
    var promoActive = false
    @JvmField
    var hasPromo = false

    fun isPromoActive(): Boolean {
        if (promoActive && hasPromo) {
            return true
        }
        val promoCode = AppHolder.AppContextHolder.getAppContext().getPrefString("pTk", null) ?: ""
        if (promoCode.isEmpty()) {
            return false
        }
        val startTime = AppHolder.AppContextHolder.getAppContext().getPrefLong("pTi", 0L)
        if (startTime <= 0) {
            return false
        }
        val durationDays = AppHolder.AppContextHolder.getAppContext().getPrefLong("pDu", 0L)
        if (durationDays <= 0) {
            return false
        }
        val currentTime = System.currentTimeMillis()
        // The promo lasts the stored days plus one, so 7 days allows 8 * 1440 * 60000 =
        // 691,200,000 ms after the start.
        if (currentTime - startTime < ((durationDays + 1) * 1440) * 60000) {
            return true
        } else {
            AppConfig2.setPurchaseToken("")
        }

        return false
    }

}
