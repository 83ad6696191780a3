/*
 * Sets the replaceRuleV integer preference to the fixed value 3 through the application context.
 */
package app.main

import common.utils.putPrefInt
import AppHolder.AppContextHolder

/**
 * 替换规则版本号设置动作：将 "replaceRuleV" 设为 3。
 */
object ReplaceRuleVersionAction : (() -> Unit) {

    override fun invoke() {
        AppContextHolder.getAppContext().putPrefInt("replaceRuleV", 3)
    }
}
