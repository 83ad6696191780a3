/*
 * Starts a keyword search after a chain of checks. The view model's current search is reset first.
 * The job returns early for empty keys and keys containing the app name. The key may be converted
 * and is always reported to analytics. The ad-mute keyword toggles a setting instead of searching,
 * and keys on the block list are refused. Otherwise search runs with the current searchId and key.
 */
package app.contracts

import common.utils.getPrefBoolean
import common.utils.getPrefString
import common.utils.putPrefBoolean
import app.location.AnalyticsReporter
import app.util.DebugLogger
import app.util.LocaleUtils
import app.util.ToastUtils
import AppHolder.AppContextHolder
import com.github.liuyueyi.quick.transfer.ChineseUtils
import com.google.android.gms.ads.MobileAds
import com.talnodex.star.R
import common.utils.defaultSharedPreferences

class SearchKeywordJob(private val owner: SearchViewModel, private val key: String) {
    fun run() {
        // When the key is non-empty or unchanged, the old search is closed, results are cleared
        // and a new time-based searchId is issued. An empty key that differs keeps the previous
        // searchKey.
        if (owner.searchKey == key || key.isNotEmpty()) {
            with(owner) {
                searchModel.close()
                searchModel.callBack.onSearchCancel(null)
                searchId = System.currentTimeMillis()
                searchBookLiveData.postValue(emptyList())
                searchKey = key
            }
        }
        if (owner.searchKey.isEmpty()) return
        if (owner.searchKey.contains(AppContextHolder.getAppContext().getString(R.string.app_name))) {
            return
        }
        // In traditional mode, with isTraSearch unset or true, the key is converted to simplified
        // before reporting and searching.
        if (LocaleUtils.isTraditionalMode() && AppContextHolder.getAppContext().defaultSharedPreferences.getBoolean("isTraSearch", true)) {
            owner.searchKey = ChineseUtils.t2s(owner.searchKey)
            DebugLogger.log("novel_", "转换后的content : ${owner.searchKey}")
            AnalyticsReporter.reportEventWithTag(
                "traditional_search",
                owner.searchKey
            )
        } else {
            AnalyticsReporter.reportEventWithTag(
                "search_content",
                owner.searchKey
            )
        }
        // Entering this keyword toggles the ad mute setting instead of searching
        if (owner.searchKey == "广告静音" || owner.searchKey == "廣告靜音") {
            // Flips the stored adMd flag; MobileAds is then muted from the value just written.
            val muted = !AppContextHolder.getAppContext().getPrefBoolean("adMd", false)
            AppContextHolder.getAppContext().putPrefBoolean("adMd", muted)
            MobileAds.setAppMuted(AppContextHolder.getAppContext().getPrefBoolean("adMd", false))
            ToastUtils.showToast(owner.context, "设置成功")
            return
        }
        // A saved searchBList replaces the built-in default list entirely.
        val searchBList = AppContextHolder.getAppContext().getPrefString("searchBList", null)
            ?: "汉天子,漢天子,六道,hantianzi,liudao,汉天,漢天,"
        // The comma-joined list is split into entries, and a key equal to any entry is refused.
        if (searchBList.split(",").contains(owner.searchKey)) {
            ToastUtils.showToast(owner.context, "未找到书籍")
            return
        }
        owner.searchModel.search(owner.searchId, owner.searchKey)
    }
}
