/*
 * Saves a URL typed into a dialog to a recent-URL cache and then opens the import dialog for it.
 */
package app.reader.dialog

import android.content.DialogInterface
import app.ui3.TtsImportDialog
import app.util.ACache
import app.util.AppUtils
import com.talnodex.star.databinding.DialogEditTextBinding

class CacheUrlSaveListener(
    private val alertBinding: DialogEditTextBinding,
    private val cacheUrls: MutableList<String>,
    private val cache: ACache,
    private val fragment: ImportFragment
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // If the edit text is null, nothing is saved and no dialog opens.
        alertBinding.editView.text?.toString()?.let { url ->
            if (!cacheUrls.contains(url)) {
                cacheUrls.add(0, url)
                // For example, with cached list a, b and new URL c, the stored value becomes
                // "c,a,b".
                cache.put(fragment.cacheKey, cacheUrls.joinToString(","))
            }
            AppUtils.showDialogFragment(fragment, TtsImportDialog(url, false))
        }
    }
}
