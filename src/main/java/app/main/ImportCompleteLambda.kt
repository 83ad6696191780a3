/*
 * Sets the importV preference to 0, then runs the supplied finally callback.
 */
package app.main

import common.utils.putPrefInt
import AppHolder.AppContextHolder

class ImportCompleteLambda(private val onFinally: () -> Unit) : (String) -> Unit {
    override fun invoke(name: String) {
        AppContextHolder.getAppContext().putPrefInt("importV", 0)
        this.onFinally()
    }
}
