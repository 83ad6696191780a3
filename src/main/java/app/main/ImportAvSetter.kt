/*
 * Saves the given version code under the "importAV" preference of the app context.
 */
package app.main

import common.utils.putPrefInt
import AppHolder.AppContextHolder

class ImportAvSetter(
    private val vCode: Int
) : (() -> Unit) {

    override fun invoke() {
        AppContextHolder.getAppContext().putPrefInt("importAV", vCode)
    }

}
