package app.main

import common.utils.putPrefInt
import config.version.AppVersion
import novel.reader.app.help.config.AppConfig

object ImportLocalBookVersionSetter : (() -> Unit) {

    override fun invoke() {
        // Stores the current version code under "impLocalBookV", the key ImportLocalBookSetter
        // resets to 0.
        AppConfig.putPrefInt("impLocalBookV", AppVersion.versionCodeLazy.value)
    }

}
