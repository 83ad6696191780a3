/*
 * Resets the "impLocalBookV" preference to 0 for whatever message it receives.
 */
package app.main

import common.utils.putPrefInt
import AppHolder.AppContextHolder

object ImportLocalBookSetter : ((String) -> Unit) {

    override fun invoke(message: String) {
        AppContextHolder.getAppContext().putPrefInt("impLocalBookV", 0)
    }

}
