package app.audio

import torvomex.Ooc0o.cco0.data.entities.Book
import reader.book.app.help.book.BookContentHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadBookChaptersCoroutine(private val dialog: AudioDirDialog, private val book: Book) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Chapters are appended rather than replaced, off Main; the list refresh then runs on
        // Main.
        dialog.adapter.items.addAll(BookContentHelper.getChapterList(book))
        // 回到主线程刷新目录
        withContext(Dispatchers.Main, ChapterListRefreshBlock(dialog))
    }
}
