package app.audio

import app.cache.AudioPlayback
import kotlinx.coroutines.CoroutineScope
import reader.book.app.data.appDb

/**
 * Leaving without adding to the bookshelf: the played book and its chapters leave the database,
 * and it is no longer the played book (so nothing saves it again).
 */
class OpenBookBlock : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val book = AudioPlayback.book ?: return
        appDb.bookDao.delete(book)
        appDb.bookChapterDao.delByBook(book.bookUrl)
        AudioPlayback.book = null
    }
}
