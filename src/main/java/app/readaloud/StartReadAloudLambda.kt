package app.readaloud

import AppHolder.AppContextHolder
import app.ui2.TtsEngineMigrator
import common.utils.getPrefString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reader.book.app.data.appDb
import reader.book.app.help.book.BookContentHelper
import reading.model.ReadBook

/**
 * Off the main thread: the reader's current chapter, its text (cached when the reader loaded it)
 * and the chosen engine (pref `appTtsEngine`, after [TtsEngineMigrator]'s purchase check: a
 * numeric id of an online engine, else a system engine's package, none for the default); then the
 * service reads from page [pageIndex], offset [startPos].
 */
class StartReadAloudLambda(
    private val service: ReadAloudService,
    private val pageIndex: Int,
    private val startPos: Int,
    private val play: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val book = ReadBook.book ?: throw IllegalStateException("no book")
        val textChapter = ReadBook.curTextChapter ?: throw IllegalStateException("no chapter")
        val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, textChapter.position)
            ?: throw IllegalStateException("no chapter ${textChapter.position}")
        val content = BookContentHelper.getContent(book, chapter).orEmpty()
        // A paid engine (types 1, 2) chosen without a subscription falls back to the default one.
        TtsEngineMigrator.migrate()
        val engine = AppContextHolder.getAppContext().getPrefString("appTtsEngine", null)
        val http = engine?.toLongOrNull()?.let { appDb.httpTTSDao.get(it) }
        withContext(Dispatchers.Main) {
            service.newReadAloud(textChapter, content, pageIndex, startPos, play, http, engine?.takeIf { it.isNotBlank() && it.toLongOrNull() == null })
        }
    }
}
