package app.main

import AppHolder.AppContextHolder
import app.common.InitDataManager
import common.utils.getPrefInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import torvomex.Ooc0o.cco0.data.entities.InitBean

/**
 * Applies the server's init config on the main screen: keeps it for the app (InitDataManager), then
 * deletes the book sources and the online TTS engines it withdraws, once per version code (prefs
 * deleteSourceV, delTTSV), and imports its default book sources when its vcode is newer than the
 * last imported one (pref importV), and its audio sources (audioUrl) when audioVCodes is newer than
 * pref importAV (PlayBeanAction).
 */
class InitSetupCoroutine(private val owner: AudioPlayer, private val bean: InitBean) {

    suspend fun run() = withContext(Dispatchers.IO) {
        InitDataManager.getInstance().initBean = bean
        val context = AppContextHolder.getAppContext()
        if (bean.deleteVCode > context.getPrefInt(0, "deleteSourceV")) {
            DeleteSourcesCoroutine(bean.deleteSource, bean)(this)
        }
        val delTts = bean.delTTS
        if (delTts != null && bean.delTTSVCode > context.getPrefInt(0, "delTTSV")) {
            DeleteTtsCoroutine(delTts, bean.delTTSVCode)(this)
        }
        val vCode = bean.vcode.toIntOrNull() ?: 0
        val importAudio = bean.audioVCodes > context.getPrefInt(0, "importAV")
        // the audio sources after the book sources, so that the book sources come first everywhere
        if (vCode > context.getPrefInt(0, "importV")) {
            withContext(Dispatchers.Main) { ImportVersionLambda(owner, vCode) { if (importAudio) PlayBeanAction(owner, bean)() }(null) }
        } else if (importAudio) {
            withContext(Dispatchers.Main) { PlayBeanAction(owner, bean)() }
        }
    }
}
