package app.reader.ui.book.import_

import androidx.viewbinding.ViewBinding
import ads.TaskDispatcher
import app.picker.PickerContract
import base.ui.BaseActivity

/**
 * A screen that imports books from a folder: [folderPickerLauncher] picks the folder, which is kept
 * as the import folder (pref importBookDir); [selectFolderCallback] then hears whether one was
 * picked.
 */
abstract class BaseImportBookActivity<VB : ViewBinding> : BaseActivity<VB>(false) {

    var selectFolderCallback: ((Boolean) -> Unit)? = null

    val folderPickerLauncher = registerForActivityResult(PickerContract(), TaskDispatcher(this, 6)::onActivityResult)
}
