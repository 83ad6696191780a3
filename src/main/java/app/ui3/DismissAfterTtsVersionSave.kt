/*
 * Saves the TTS version code from the init data as the ttsImportVersion preference, then closes
 * the wait dialog and the import dialog.
 */
package app.ui3

import common.utils.putPrefInt
import AppHolder.AppContextHolder
import app.common.InitDataManager
import app.widget.dialog.WaitDialog

class DismissAfterTtsVersionSave(
    private val waitDialog: WaitDialog,
    private val dialog: TtsImportDialog
) :
    () -> Unit {
    override fun invoke() {
        // If initBean or ttsVCode is null, the preference stays unchanged but both dialogs still
        // close.
        InitDataManager.getInstance().initBean?.ttsVCode?.let {
            AppContextHolder.getAppContext().putPrefInt("ttsImportVersion", it)
        }
        waitDialog.dismiss()
        dialog.dismissAllowingStateLoss()
    }
}
