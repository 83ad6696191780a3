/*
 * Coroutine body that fills an AudioDirDialog's adapter with a book's chapters from
 * BookContentHelper, then redraws the list through ChapterListRefreshBlock.
 */
package app.audio

import torvomex.Ooc0o.cco0.data.entities.Book
import reader.book.app.help.book.BookContentHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadBookChaptersCoroutine(private val dialog: AudioDirDialog, private val book: Book) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Chapters are loaded off Main; the list is replaced and refreshed on
        // Main.
        val chapters = BookContentHelper.getChapterList(book)
        // 回到主线程刷新目录
        withContext(Dispatchers.Main) {
            // Clearing before addAll replaces the list rather than appending, so running the
            // loader again leaves no duplicate chapters.
            dialog.adapter.items.clear()
            dialog.adapter.items.addAll(chapters)
            ChapterListRefreshBlock(dialog).invoke(this)
        }
    }
}
