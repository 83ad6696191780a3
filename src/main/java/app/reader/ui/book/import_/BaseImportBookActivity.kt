package app.reader.ui.book.import_

import androidx.viewbinding.ViewBinding
import app.cache.AppConfig
import app.picker.PickerContract
import base.ui.BaseActivity

/**
 * A screen that imports books from a folder: [folderPickerLauncher] picks the folder, which is kept
 * as the import folder (pref importBookDir); [selectFolderCallback] then hears whether one was
 * picked.
 */
abstract class BaseImportBookActivity<VB : ViewBinding> : BaseActivity<VB>(false) {

    var selectFolderCallback: ((Boolean) -> Unit)? = null

    val folderPickerLauncher = registerForActivityResult(PickerContract()) { result ->
        val uri = result.uri
        if (uri != null) {
            AppConfig.saveImportDir(uri.toString())
            selectFolderCallback?.invoke(true)
        } else {
            selectFolderCallback?.invoke(false)
        }
    }
}
