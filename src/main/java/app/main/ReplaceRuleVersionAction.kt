package app.main

import app.core.base.help.config.AppConfig
import app.util.AppUtils

/**
 * 替换规则版本号设置动作：将 "replaceRuleV" 设为 3。
 */
object ReplaceRuleVersionAction : (() -> Unit) {

    /**
     * Always writes the fixed value 3, so repeated calls store the same version.
     */
    override fun invoke() {
        AppUtils.setVersion(AppConfig, "replaceRuleV", 3)
    }
}
