/*
 * Posts a loaded file list to the view model's files, turning null into an empty list.
 */
package app.picker

import java.io.File
import kotlinx.coroutines.CoroutineScope

class FileListPoster(private val viewModel: FileSelectViewModel) {

    suspend fun invoke(scope: CoroutineScope, list: List<File>?) {
        // postValue may be called off the main thread; observers never receive null from here.
        viewModel.files.postValue(list?: emptyList())
    }
}
