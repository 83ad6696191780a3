/*
 * Sets the replaceRuleV preference to 0 on each call, whatever name is given.
 */
package app.main

import common.utils.putPrefInt
import AppHolder.AppContextHolder

object ReplaceRuleVersionSaver : (String) -> Unit {
    override fun invoke(name: String) {
        AppContextHolder.getAppContext().putPrefInt("replaceRuleV", 0)
    }
}
