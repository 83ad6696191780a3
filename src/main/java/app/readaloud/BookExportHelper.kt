package app.readaloud

import base.reader.app.help.book.ChapterContentLoader
import com.google.common.util.concurrent.OooOo0_2
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Semaphore
import reader.book.app.help.book.BookContentHelper
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Exports a shelf book to the text file `<name>.txt`: its name and author, then each chapter's
 * title and cached text with the replace rules applied (a chapter not cached is written with its
 * title only). The chapters are read in parallel (MapAsyncLambda, BookChapterCollector, ChapterTask)
 * and written in order. Call off the main thread.
 */
class BookExportHelper {

    suspend fun export(book: Book, dir: File): File {
        dir.mkdirs()
        val file = File(dir, book.name.replace(Regex("[\\\\/:*?\"<>|]"), "_") + ".txt")
        val loader = OooOo0_2.chapterLoader(book.name, book.origin)
        file.bufferedWriter().use { writer ->
            writer.write("${book.name}\n作者：${book.author}\n")
            val out = BookExportCollector(book) { title, text -> writer.write("\n$title\n\n$text\n") }
            // Up to PARALLEL chapters are read at once (MapAsyncLambda); they are written in order,
            // each one's permit given back once it is written.
            val semaphore = Semaphore(PARALLEL)
            channelFlow(MapAsyncLambda(BookContentHelper.getChapterList(book).asFlow(), semaphore, this, book, loader, true))
                .map { it.await().also { semaphore.release() } }
                .collect(out)
        }
        return file
    }

    companion object {
        /** Chapters read at once by the export. */
        const val PARALLEL = 4

        /** The index of the last chapter written, by book url. */
        val exportProgress = ConcurrentHashMap<String, Int>()

        /** A chapter's title and, [withContent], its cached text through the book's replace rules. */
        fun getChapterExportPair(
            host: BookExportHelper,
            book: Book,
            chapter: BookChapter,
            chapterLoader: ChapterContentLoader,
            withContent: Boolean,
        ): Pair<String, String> {
            val text = if (withContent) BookContentHelper.getContent(book, chapter)?.let { chapterLoader.getContent(it) } else null
            return Pair(chapter.title, text.orEmpty())
        }
    }
}
