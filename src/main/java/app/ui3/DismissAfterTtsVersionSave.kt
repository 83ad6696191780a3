package app.ui3

import app.help.config.AppConfig
import app.location.LogTag.LocationFetcher
import app.util.AppUtils
import app.widget.dialog.WaitDialog

class DismissAfterTtsVersionSave(
    private val waitDialog: WaitDialog,
    private val dialog: TtsImportDialog
) :
    () -> Unit {
    override fun invoke() {
        // Saved only when a version code exists; dialogs close either way.
        LocationFetcher.semaphore.current().initBean?.ttsVCode?.let {
            AppUtils.putPrefInt(AppConfig, "ttsImportVersion", it)
        }
        waitDialog.dismiss()
        // Avoids an exception if the state was already saved.
        dialog.dismissAllowingStateLoss()
    }
}
