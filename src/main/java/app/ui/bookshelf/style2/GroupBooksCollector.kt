/*
 * Streams the books of the fragment's current group from the database into the fragment, wrapped
 * in KindMappedFlow.
 */
package app.ui.bookshelf.style2

import reader.book.app.data.appDb
import com.google.firebase.sessions.KindMappedFlow
import com.google.firebase.sessions.KindFlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

/**
 * Collector for group books flow
 */
internal object GroupBooksCollector {
    
    suspend fun collect(fragment: BookshelfFragment2) {
        // flowOn runs the upstream on Dispatchers.Default, catch logs a failure and ends the flow,
        // and conflate drops intermediate lists so the collector sees only the latest.
        return KindMappedFlow(appDb.bookDao.flowByGroup(fragment.groupId), fragment, 6)
            .flowOn(Dispatchers.Default).catch { BookshelfErrorHandler.handle(it) }.conflate().collect(KindFlowCollector(fragment, 14))
    }
}
