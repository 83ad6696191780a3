package app.main

import app.util.AppUtils
import reader.core.app.help.config.AppConfig

object ReplaceRuleVersionSaver : (String) -> Unit {
    override fun invoke(name: String) {
        // Always writes zero to replaceRuleV regardless of the given name.
        AppUtils.putInt(AppConfig, "replaceRuleV", 0)
    }
}
