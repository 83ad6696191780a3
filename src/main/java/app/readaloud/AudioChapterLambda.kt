package app.readaloud

import kotlinx.coroutines.CoroutineScope
import torvomex.Ooc0o.cco0.data.entities.Book

/** Keeps [book]'s audio position (durChapterPos) in the database. */
class AudioChapterLambda(private val book: Book) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        book.save()
    }
}
