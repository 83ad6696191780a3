/*
 * Resets the appTtsEngine preference to the appDefaultTtsEngines value when the saved id is
 * numeric, no promo is active and its stored HTTP TTS type is 1 or 2.
 */
package app.ui2

import common.utils.getPrefString
import common.utils.putPrefString
import ads.AdPolicy
import AppHolder.AppContextHolder
import app.util.StringUtils
import reader.book.app.data.appDb

object TtsEngineMigrator {
    suspend fun migrate() {
        val tttId = AppContextHolder.getAppContext().getPrefString("appTtsEngine", null)
        // The numeric check runs before toLong, which would throw on a non-numeric id.
        if (tttId != null && !AdPolicy.isPromoActive() && StringUtils.isNumeric(tttId)) {
            val actualTtsType = appDb.httpTTSDao.getType(tttId.toLong())
            if (actualTtsType == 1 || actualTtsType == 2) {
                val defaultEngineId = AppContextHolder.getAppContext().getPrefString("appDefaultTtsEngines", null)
                AppContextHolder.getAppContext().putPrefString("appTtsEngine", defaultEngineId)
            }
        }
    }
}
