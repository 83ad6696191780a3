package app.main

import common.utils.putPrefInt
import novel.reader.app.help.config.AppConfig

class ImportAvSetter(
    private val vCode: Int
) : (() -> Unit) {

    /**
     * Stores vCode under "importAV" each time it is invoked.
     */
    override fun invoke() {
        AppConfig.putPrefInt("importAV", vCode)
    }

}
