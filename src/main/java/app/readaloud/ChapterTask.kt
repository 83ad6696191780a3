package app.readaloud

import base.reader.app.help.book.ChapterContentLoader
import kotlinx.coroutines.CoroutineScope
import reader.book.app.help.book.BookContentHelper
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter
import kotlin.coroutines.Continuation

/**
 * One chapter of the parallel export ([BookChapterCollector]): its title and cached text (empty when
 * not cached), the text through the book's replace rules when [useReplace]. [index] is the chapter's
 * place in the export, [title] the collector's; [continuation] is null (each task starts fresh).
 */
class ChapterTask(
    val index: Int,
    val chapter: Any?,
    val continuation: Continuation<*>?,
    val book: Book,
    val exportHelper: BookExportHelper,
    val contentProcessor: ChapterContentLoader,
    val useReplace: Boolean,
    val title: String,
) : suspend (CoroutineScope) -> Pair<String, String> {

    override suspend fun invoke(scope: CoroutineScope): Pair<String, String> {
        val chapter = chapter as BookChapter
        val text = BookContentHelper.getContent(book, chapter)
        return Pair(chapter.title, (if (useReplace && text != null) contentProcessor.getContent(text) else text).orEmpty())
    }
}
