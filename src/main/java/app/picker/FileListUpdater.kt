/*
 * Posts files to the view model, mapping a null list to an empty one for observers.
 */
package app.picker

import java.io.File
import kotlinx.coroutines.CoroutineScope

class FileListUpdater(private val viewModel: FileSelectViewModel) {

    suspend fun invoke(scope: CoroutineScope, it: List<File>?) {
        viewModel.files.postValue(it?: emptyList())
    }
}
