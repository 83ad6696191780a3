package app.main

import common.utils.putPrefInt
import novel.reader.app.help.config.AppConfig

object ImportLocalBookSetter : ((String) -> Unit) {

    /**
     * Resets "impLocalBookV" to 0; the message argument is ignored.
     */
    override fun invoke(message: String) {
        AppConfig.putPrefInt("impLocalBookV", 0)
    }

}
