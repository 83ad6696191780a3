package reader.book.app.help.book

import AppHolder.AppContextHolder
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter
import java.io.File
import java.security.MessageDigest

/**
 * The chapter cache: each chapter's text in a file of the app's cache folder (a folder per book,
 * named by its url's hash, a file per chapter index); the chapter lists are in the database.
 */
object BookContentHelper {

    private fun bookFolder(book: Book): File {
        val hash = MessageDigest.getInstance("MD5").digest(book.bookUrl.toByteArray())
            .joinToString("") { "%02x".format(it) }
        return File(File(AppContextHolder.getAppContext().cacheDir, "book_cache"), hash)
    }

    private fun chapterFile(book: Book, chapter: BookChapter) = File(bookFolder(book), "${chapter.index}.txt")

    /** The cached text of [chapter], or null if it is not cached. */
    @JvmStatic
    fun getContent(book: Book, chapter: BookChapter): String? =
        chapterFile(book, chapter).takeIf { it.exists() }?.readText()

    @JvmStatic
    fun saveContent(book: Book, chapter: BookChapter, content: String) {
        val file = chapterFile(book, chapter)
        file.parentFile?.mkdirs()
        file.writeText(content)
    }

    /** Drops the cached text of [chapter]. */
    @JvmStatic
    fun delContent(book: Book, chapter: BookChapter) {
        chapterFile(book, chapter).delete()
    }

    /** The book's chapters kept in the database, in order. */
    @JvmStatic
    fun getChapterList(book: Book): List<BookChapter> = appDb.bookChapterDao.getChapterList(book.bookUrl)
}
