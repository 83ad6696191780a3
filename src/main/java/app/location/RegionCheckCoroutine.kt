/*
 * Decides whether the device counts as being in mainland China, calls saveRegion when it does, and
 * returns false in every other case. Cheap local checks come first: the preference flag, a use
 * count above 20, or a saved backup URI each end the check. A region hint together with a Shanghai
 * time zone returns true without fetching. Otherwise the fetched body is reported and inspected,
 * and an empty body falls back to the time zone.
 */
package app.location

import common.utils.getPrefBoolean
import common.utils.getPrefString
import AppHolder.AppContextHolder
import android.icu.util.TimeZone
import app.cache.AppConfig
import app.util.LocaleUtils
import app.util.RegionHints

suspend fun LocationFetcher.regionCheck(): Boolean {
    if (!AppContextHolder.getAppContext().getPrefBoolean("simpNotImp", true)
        || AppConfig.Stats.useCount() > 20
    ) {
        return false
    }
    if (AppContextHolder.getAppContext().getPrefString("backupUri", null)?.isNotEmpty() == true) {
        return false
    }
    if (RegionHints.isLikelyChina()) {
        val timeZone = TimeZone.getDefault().id
        if (timeZone?.contains("Shanghai") == true) {
            saveRegion("")
            return true
        }
    }
    try {
        val body = fetchBody()
        val regionInfo = LocaleUtils.buildRegionInfo().append(",dq:").append(parseLocation(body)).toString()
        AnalyticsReporter.reportEventWithTag("region", regionInfo)

        // mainland China, excluding Taiwan, Hong Kong and Macau
        if (body.contains("中国") && !body.contains("台湾") && !body.contains("香港") && !body.contains("澳门")) {
            saveRegion(body)
            return true
        }

        if (body.isEmpty() && RegionHints.isChinaFallbackAllowed()) {
            if (LocaleUtils.skipTimeZoneFallback.value) {
                return false
            }
            val timeZone = TimeZone.getDefault().id
            if (timeZone?.contains("Shanghai") == true) {
                saveRegion("")
                return true
            }
        }
    } catch (e: Throwable) {
        return false
    }

    return false
}
