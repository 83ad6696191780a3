package reading.model

import app.cache.ReaderState
import app.reader.core.help.coroutine.Coroutine
import app.reader.page.ChapterProvider
import app.reader.page.entities.TextChapter
import app.model.localBook.LocalBook
import app.search.webBook.WebBook
import com.google.common.util.concurrent.OooOo0_2
import kotlinx.coroutines.CancellationException
import reader.book.app.data.appDb
import reader.book.app.help.book.BookContentHelper
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter
import torvomex.Ooc0o.cco0.data.entities.BookProgress
import torvomex.Ooc0o.cco0.data.entities.BookSource
import torvomex.Ooc0o.cco0.data.entities.ReadRecord

/**
 * The reader's state: the open [book], its source, its chapter count, the current chapter
 * ([durChapterIndex]) laid out in pages ([curTextChapter]) and the place in it ([durChapterPos],
 * an offset of the chapter's text). The reading screen is its [callBack]; every move is saved into
 * the book and the reading record, so that reopening the book resumes there.
 */
object ReadBook {

    var book: Book? = null
    var bookSource: BookSource? = null
    /** The progress kept before a jump (seek bar, cloud progress), to go back to. */
    var bookProgress: BookProgress? = null
    var callBack: CallBack? = null
    var chapterSize = 0
    var durChapterIndex = 0
    var durChapterPos = 0
    var curTextChapter: TextChapter?
        get() = ReaderState.currentChapter
        set(value) {
            ReaderState.currentChapter = value
        }
    /** The status line the screen shows (loading, source changing …). */
    var msg: String? = null
    private var readStartTime = System.currentTimeMillis()
    private var loading: Coroutine<*>? = null

    val durPageIndex: Int
        get() = curTextChapter?.getPageIndexByCharIndex(durChapterPos) ?: 0

    /** Takes [book] as the open book and resumes at its saved place. Call off the main thread. */
    fun resetData(book: Book) {
        this.book = book
        bookSource = appDb.bookSourceDao.getBookSource(book.origin)
        chapterSize = BookContentHelper.getChapterList(book).size
        durChapterIndex = book.durChapterIndex
        durChapterPos = book.durChapterPos
        curTextChapter = null
        msg = null
        readStartTime = System.currentTimeMillis()
    }

    fun upMsg(msg: String?) {
        this.msg = msg
        callBack?.upContent()
    }

    /** Loads the current chapter: from the chapter cache, else from the book's source (then cached). */
    fun loadContent() {
        val book = book ?: return
        val index = durChapterIndex
        loading?.cancel()
        loading = Coroutine.async {
            val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, index)
                ?: throw IllegalStateException("no chapter $index")
            // A chapter its source fails to serve shows the error under its title.
            val content = try {
                // a local book's text is read from its file; the replace rules apply to every text
                val raw = if (LocalBook.isLocal(book)) LocalBook.getContent(book, chapter).orEmpty()
                else BookContentHelper.getContent(book, chapter) ?: loadFromSource(book, chapter)
                OooOo0_2.chapterLoader(book).getContent(raw)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.localizedMessage ?: e.toString()
            }
            chapter.title to content
        }.onSuccess { (title, content) ->
            contentLoadFinish(index, title, content)
        }.onError { e ->
            contentLoadFinish(index, "", e.localizedMessage ?: e.toString())
        }
    }

    private suspend fun loadFromSource(book: Book, chapter: BookChapter): String {
        val source = bookSource ?: throw IllegalStateException("no source ${book.origin}")
        return WebBook.getContentAwait(source, book, chapter).also {
            BookContentHelper.saveContent(book, chapter, it)
        }
    }

    private fun contentLoadFinish(index: Int, title: String, content: String) {
        if (index != durChapterIndex) return
        val chapter = ChapterProvider.getTextChapter(index, title, content)
        curTextChapter = chapter
        durChapterPos = chapter.getPage(durPageIndex)?.chapterPosition ?: 0
        saveRead()
        callBack?.upContent()
        callBack?.upMenuView()
    }

    /** Reloads chapter [index] after its cached text changed; the place in it is kept unless [resetPageOffset]. */
    fun refreshChapter(index: Int, resetPageOffset: Boolean) {
        if (index != durChapterIndex) return
        if (resetPageOffset) durChapterPos = 0
        loadContent()
    }

    fun moveToNextPage(): Boolean {
        val chapter = curTextChapter ?: return false
        val next = durPageIndex + 1
        if (next < chapter.pageSize) {
            skipToPage(next, null)
            return true
        }
        return moveToNextChapter()
    }

    fun moveToPrevPage(): Boolean {
        val chapter = curTextChapter ?: return false
        if (durPageIndex > 0) {
            skipToPage(durPageIndex - 1, null)
            return true
        }
        return moveToPrevChapter(toLast = true)
    }

    fun moveToNextChapter(): Boolean {
        if (durChapterIndex >= chapterSize - 1) return false
        openChapter(durChapterIndex + 1, 0)
        return true
    }

    /** Opens the chapter before; at its last page when [toLast]. */
    fun moveToPrevChapter(toLast: Boolean = false): Boolean {
        if (durChapterIndex <= 0) return false
        openChapter(durChapterIndex - 1, if (toLast) Int.MAX_VALUE else 0)
        return true
    }

    /** Goes to page [index] of the current chapter. */
    fun skipToPage(index: Int, success: (() -> Unit)?) {
        val chapter = curTextChapter ?: return
        val page = chapter.getPage(index.coerceIn(0, chapter.pageSize - 1)) ?: return
        durChapterPos = page.chapterPosition
        saveRead()
        callBack?.upContent()
        callBack?.upMenuView()
        success?.invoke()
    }

    /** Opens chapter [index] at offset [durChapterPos] (Int.MAX_VALUE: its last page). */
    fun openChapter(index: Int, durChapterPos: Int = 0) {
        if (index !in 0 until chapterSize) return
        durChapterIndex = index
        this.durChapterPos = durChapterPos
        curTextChapter = null
        saveRead()
        callBack?.upContent()
        loadContent()
    }

    /** Keeps the place in the book (and in the database) and adds the time read to the reading record. */
    fun saveRead() {
        val book = book ?: return
        val pos = curTextChapter?.let { it.getPage(durPageIndex)?.chapterPosition } ?: durChapterPos
        book.durChapterIndex = durChapterIndex
        book.durChapterPos = if (pos == Int.MAX_VALUE) 0 else pos
        book.durChapterTime = System.currentTimeMillis()
        val now = System.currentTimeMillis()
        val spent = now - readStartTime
        readStartTime = now
        val copy = book.copy()
        Coroutine.async {
            appDb.bookDao.getBook(copy.bookUrl)?.let { copy.save() }
            val record = appDb.readRecordDao.getReadRecord(copy.name) ?: ReadRecord(copy.name)
            record.readTime += spent
            record.lastRead = now
            appDb.readRecordDao.insert(record)
        }
    }

    /** Forgets the open book. */
    fun reset() {
        loading?.cancel()
        book = null
        bookSource = null
        bookProgress = null
        curTextChapter = null
        chapterSize = 0
        durChapterIndex = 0
        durChapterPos = 0
        msg = null
    }

    interface CallBack {
        /** The page or the status changed. */
        fun upContent()

        /** The chapter or page numbers the menu shows changed. */
        fun upMenuView()
    }
}
