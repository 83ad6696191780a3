package app.cache

import reader.book.app.data.appDb

/**
 * The player screen's state: [confirmed] the book is on the bookshelf (it was there when opened,
 * or the user said so on leaving), [playState] the last play status it showed.
 */
object ReadingState {
    @Volatile
    var confirmed = false

    @Volatile
    var playState = AudioPlayback.STOP

    /** Keeps the played book's position in the database. */
    fun save() {
        val book = AudioPlayback.book ?: return
        book.durChapterTime = System.currentTimeMillis()
        appDb.bookDao.insert(book)
    }
}
