package app.main

import app.util.AppUtils
import reader.core.app.help.config.AppConfig

object ImportAvConfigSaver : (String) -> Unit {
    override fun invoke(name: String) {
        // Always writes zero to importAV; the given name is ignored.
        AppUtils.putInt(AppConfig, "importAV", 0)
    }
}
