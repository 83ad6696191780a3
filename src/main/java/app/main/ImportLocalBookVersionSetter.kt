/*
 * Records the current app version code under "impLocalBookV"; the first call initializes
 * versionCodeLazy.
 */
package app.main

import common.utils.putPrefInt
import config.version.AppVersion
import AppHolder.AppContextHolder

object ImportLocalBookVersionSetter : (() -> Unit) {

    override fun invoke() {
        AppContextHolder.getAppContext().putPrefInt("impLocalBookV", AppVersion.versionCodeLazy.value)
    }

}
