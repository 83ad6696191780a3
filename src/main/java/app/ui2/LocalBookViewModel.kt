package app.ui2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.model.localBook.LocalBook
import app.util.showToast
import java.io.File

/** The local import's model: the book files (TXT, EPUB) of the folder shown, and their import. */
class LocalBookViewModel(application: Application) : BaseViewModel(application) {

    val files = MutableLiveData<List<File>>()

    /** Lists the TXT and EPUB files of [path] by name. */
    fun loadDoc(path: String) {
        execute {
            File(path).listFiles()?.filter { it.isFile && isBookFile(it.name) }?.sortedBy { it.name.lowercase() }.orEmpty()
        }.onSuccess {
            files.value = it
        }.onError {
            context.showToast(it.localizedMessage)
        }
    }

    /** Imports [books] to the shelf with their chapters; [done] hears how many came in. */
    fun importFiles(books: List<File>, done: (Int) -> Unit) {
        execute {
            books.count { file ->
                runCatching { LocalBook.importFile(file) }
                    .onFailure { context.showToast("导入书籍失败\n${it.localizedMessage}") }
                    .isSuccess
            }
        }.onSuccess {
            done(it)
        }
    }

    companion object {
        fun isBookFile(name: String): Boolean = name.endsWith(".txt", true) || name.endsWith(".epub", true)
    }
}
