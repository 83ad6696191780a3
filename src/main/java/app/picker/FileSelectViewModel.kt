package app.picker

import android.app.Application
import android.content.Context
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import java.io.File

/**
 * The file chooser's model: the folder shown ([currentPath]) and its [files], folders first, then
 * by name; [dirsOnly] leaves files out, [allowExtensions] keeps only files of those extensions,
 * [showHidden] keeps names starting with a dot.
 */
class FileSelectViewModel(application: Application) : BaseViewModel(application) {

    val files = MutableLiveData<List<File>>()

    var dirsOnly = false
    var showHidden = false
    var allowExtensions: Array<String>? = null

    private var path: String? = null

    fun requireContext(): Context = context

    /** The folder shown; the storage root until one is opened. */
    fun currentPath(): String = path ?: rootPath()

    fun rootPath(): String = Environment.getExternalStorageDirectory().absolutePath

    /** Shows the folder [path]: its list is read in the background and posted to [files]. */
    fun loadFiles(path: String) {
        this.path = path
        execute {
            File(path).listFiles()?.filter { file ->
                (showHidden || !file.name.startsWith(".")) && (file.isDirectory || !dirsOnly &&
                    allowExtensions.let { it == null || it.any { ext -> file.name.endsWith(".$ext", true) } })
            }?.sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase() }))
        }.onSuccess {
            FileListPoster(this@FileSelectViewModel).invoke(this, it)
        }.onError {
            ErrorMessageHandler(this@FileSelectViewModel).invoke(this, it)
        }
    }
}
