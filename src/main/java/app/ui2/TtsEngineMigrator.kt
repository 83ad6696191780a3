package app.ui2

import ads.AdPolicy
import app.core.appContext
import app.util.AppUtils
import app.util.StringUtils
import reader.book.app.data.appDb

object TtsEngineMigrator {
    suspend fun migrate() {
        val tttId = AppUtils.getPrefString(appContext(), "appTtsEngine", null)
        // A numeric stored engine id is swapped for the default when its engine has type 1 or 2
        // and no promo is active.
        if (tttId != null && !AdPolicy.isPromoActive() && StringUtils.isNumeric(tttId)) {
            val actualTtsType = appDb.httpTTSDao.getType(tttId.toLong())
            if (actualTtsType == 1 || actualTtsType == 2) {
                val defaultEngineId = AppUtils.getPrefString(appContext(), "appDefaultTtsEngines", null)
                AppUtils.putPrefString(appContext(), "appTtsEngine", defaultEngineId)
            }
        }
    }
}
