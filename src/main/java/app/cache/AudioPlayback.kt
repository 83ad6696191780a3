package app.cache

import android.content.Context
import app.readaloud.AudioPlayer
import app.reader.core.help.coroutine.Coroutine
import app.search.webBook.WebBook
import app.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import reader.book.app.data.appDb
import reader.book.app.help.book.BookContentHelper
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.BookChapter
import torvomex.Ooc0o.cco0.data.entities.BookSource

/**
 * The audio book being listened to: its [book] (whose durChapterIndex/durChapterPos keep the
 * position), [bookSource], current chapter and [status]. A chapter's content, read with the
 * source's content rule, is its audio's url, which [AudioPlayer] plays. Changes are posted on
 * LiveEventBus: "audioState" (status), "audioSubTitle" (chapter title).
 */
object AudioPlayback {
    const val STOP = 0
    const val PLAY = 1
    const val PAUSE = 3

    @Volatile
    var status = STOP
        set(value) {
            field = value
            LiveEventBus.get<Int>("audioState").post(value)
        }

    @Volatile
    var book: Book? = null

    @Volatile
    var bookSource: BookSource? = null

    @Volatile
    var durChapter: BookChapter? = null

    @Volatile
    var chapterSize = 0

    /** Makes [book] the one played (off the main thread): its source and its kept chapters. */
    fun upBook(book: Book) {
        if (this.book?.bookUrl != book.bookUrl) {
            AudioPlayer.stop()
            durChapter = null
        }
        this.book = book
        bookSource = appDb.bookSourceDao.getBookSource(book.origin)
        chapterSize = BookContentHelper.getChapterList(book).size
        upDurChapter(book)
    }

    /** Keeps the loaded table of contents and takes up the book's chapter. */
    fun onChaptersLoaded(book: Book, chapters: List<BookChapter>) {
        Coroutine.async {
            appDb.bookChapterDao.delByBook(book.bookUrl)
            appDb.bookChapterDao.insert(*chapters.toTypedArray())
            chapterSize = chapters.size
            if (book.durChapterIndex >= chapters.size) book.durChapterIndex = 0
            upDurChapter(book)
            LiveEventBus.get<Int>("audioChapters").post(chapters.size)
        }
    }

    private fun upDurChapter(book: Book) {
        durChapter = appDb.bookChapterDao.getChapter(book.bookUrl, book.durChapterIndex)
        LiveEventBus.get<String>("audioSubTitle").post(durChapter?.title ?: "")
    }

    /** Plays the current chapter from the book's kept position. */
    fun play(context: Context) {
        val book = book ?: return
        val source = bookSource ?: return
        Coroutine.async {
            val chapter = durChapter ?: appDb.bookChapterDao.getChapter(book.bookUrl, book.durChapterIndex)
                ?: throw IllegalStateException("${book.name}: 目录为空")
            durChapter = chapter
            BookContentHelper.getContent(book, chapter)
                ?: WebBook.getContentAwait(source, book, chapter).also { BookContentHelper.saveContent(book, chapter, it) }
        }.onSuccess { url ->
            if (url.isBlank()) throw IllegalStateException("${durChapter?.title}: 音频地址为空")
            AudioPlayer.play(url, book.durChapterPos)
        }.onError {
            status = STOP
            ToastUtils.showToast(context, it.localizedMessage)
        }
    }

    fun pause(context: Context) {
        AudioPlayer.pause()
    }

    fun resume(context: Context) {
        if (status == PAUSE) AudioPlayer.resume() else play(context)
    }

    fun prev(context: Context) {
        val book = book ?: return
        if (book.durChapterIndex > 0) skipTo(context, book.durChapterIndex - 1)
    }

    fun next(context: Context) {
        val book = book ?: return
        if (book.durChapterIndex < chapterSize - 1) skipTo(context, book.durChapterIndex + 1)
        else AudioPlayer.stop()
    }

    /** Plays chapter [index] from its start (off the main thread too). */
    fun skipTo(context: Context, index: Int) {
        val book = book ?: return
        Coroutine.async {
            book.durChapterIndex = index
            book.durChapterPos = 0
            upDurChapter(book)
            ReadingState.save()
        }.onSuccess {
            AudioPlayer.stop()
            play(context)
        }
    }

    /** Moves the current chapter to [position] ms (kept in the book). */
    fun seekTo(context: Context, position: Int) {
        val book = book ?: return
        book.durChapterPos = position.coerceAtLeast(0)
        AudioPlayer.seekTo(book.durChapterPos)
        LiveEventBus.get<Int>("audioProgress").post(book.durChapterPos)
    }
}
