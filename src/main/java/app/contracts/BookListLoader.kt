/*
 * Each list emitted by the book DAO's flowAll goes through BookListMapper, with mapLatest dropping
 * unfinished work when a newer list arrives, then through o00OG_2 with BookListStep, and is
 * collected into the view model by a kind-3 collector.
 */
package app.contracts

import com.google.firebase.sessions.KindFlowCollector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.o00OG_2
import reader.book.app.data.appDb

object BookListLoader {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun load(viewModel: SearchViewModel) {
        val mapped = appDb.bookDao.flowAll().mapLatest(BookListMapper(null))
        o00OG_2(mapped, BookListStep(null)).collect(KindFlowCollector(viewModel, 3))
    }
}
