package app.cache

import AppHolder.AppContextHolder
import common.utils.getPrefString

/** The read-aloud engine settings the TTS screens read. */
object TtsSettings {

    /** The engine read aloud with (pref `appTtsEngine`: an online engine's id), "" when none is chosen. */
    fun selectedEngine(): String = AppContextHolder.getAppContext().getPrefString("appTtsEngine", null).orEmpty()
}
