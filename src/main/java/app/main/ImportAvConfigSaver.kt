/*
 * Sets the importAV preference to 0 on every call, whatever name is passed.
 */
package app.main

import common.utils.putPrefInt
import AppHolder.AppContextHolder

object ImportAvConfigSaver : (String) -> Unit {
    override fun invoke(name: String) {
        AppContextHolder.getAppContext().putPrefInt("importAV", 0)
    }
}
