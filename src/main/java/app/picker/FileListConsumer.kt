/*
 * Replaces the fragment adapter's items with a new file list, clearing any selection first.
 */
package app.picker

import java.io.File

class FileListConsumer(private val fragment: PathPickerFragment) : (List<File>?) -> Unit {

    override fun invoke(list: List<File>?) {
        // Cleared before the new items go in, so no path from the previous list stays selected.
        fragment.fileAdapter.selectedPath = null
        fragment.fileAdapter.setItems(list)
    }
}
