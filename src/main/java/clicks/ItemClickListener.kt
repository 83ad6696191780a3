package clicks

import android.view.View
import app.picker.PathPickerFragment

/**
 * A click on a list row, by [kind]: 29 is the file chooser's "root" row, which opens the storage
 * root.
 */
class ItemClickListener(
    private val kind: Int,
    private val target: Any,
    private val adapter: Any?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            29 -> {
                val fragment = target as PathPickerFragment
                fragment.viewModel.loadFiles(fragment.viewModel.rootPath())
            }
        }
    }
}
