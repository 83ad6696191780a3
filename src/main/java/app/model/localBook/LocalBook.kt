package app.model.localBook

import AppHolder.AppContextHolder
import android.net.Uri
import app.cache.localBook.LocalBookHolder
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter
import java.io.File
import java.io.InputStream

/**
 * Local books (TXT and EPUB files): a local book is a [Book] whose [Book.origin] is [ORIGIN] and
 * whose [Book.bookUrl] is the file (a path, a file uri or a content uri); [Book.originName] is the
 * file's name. Its chapters come from [LocalBookState] (TXT, split by the TOC rules) or
 * [LocalBookHolder] (EPUB, its table of contents).
 */
object LocalBook {

    const val ORIGIN = "loc_book"

    fun isLocal(book: Book): Boolean = book.origin == ORIGIN

    fun isEpub(book: Book): Boolean = book.originName.endsWith(".epub", true)

    /** The chapters of [book], read from its file. */
    fun getChapterList(book: Book): List<BookChapter> =
        if (isEpub(book)) LocalBookHolder.of(book).chapterList() else LocalBookState.of(book).chapterList()

    /** The text of [chapter] of the local [book], read from its file. */
    fun getContent(book: Book, chapter: BookChapter): String? =
        if (isEpub(book)) LocalBookHolder.of(book).readChapter(chapter) else LocalBookState.of(book).readChapter(chapter)

    /**
     * Makes the book of [file] and saves it with its chapters, read afresh from the file (a book
     * already imported from the same file is replaced, keeping its reading position and groups).
     */
    fun importFile(file: File): Book {
        val book = Book(
            bookUrl = file.absolutePath,
            origin = ORIGIN,
            originName = file.name,
            name = file.name.substringBeforeLast('.'),
            canUpdate = false,
        )
        appDb.bookDao.getBook(book.bookUrl)?.let {
            book.group = it.group
            book.durChapterIndex = it.durChapterIndex
            book.durChapterPos = it.durChapterPos
        }
        LocalBookState.instance = null
        LocalBookHolder.instance = null
        val chapters = getChapterList(book)
        appDb.bookChapterDao.delByBook(book.bookUrl)
        appDb.bookChapterDao.insert(*chapters.toTypedArray())
        book.save()
        return book
    }

    /** Opens the file of [book]. */
    fun inputStream(book: Book): InputStream {
        val url = book.bookUrl
        if (url.startsWith("content://")) {
            return AppContextHolder.getAppContext().contentResolver.openInputStream(Uri.parse(url))
                ?: throw java.io.FileNotFoundException(url)
        }
        return File(if (url.startsWith("file://")) Uri.parse(url).path!! else url).inputStream()
    }
}
