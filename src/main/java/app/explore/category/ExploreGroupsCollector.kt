/*
 * Wraps the DAO's explore group flow with ooo0O0000O00 and collects it into a KindFlowCollector
 * built from the fragment. The call suspends until that flow completes.
 */
package app.explore.category

import reader.book.app.data.appDb

/**
 * Collects explore book groups from database.
 */
class ExploreGroupsCollector(private val fragment: ExploreMineFragment) {
    suspend operator fun invoke() {
        kotlinx.coroutines.flow.o0oOoOOo0.ooo0O0000O00(appDb.bookSourceDao.flowExploreGroups())
            .collect(com.google.firebase.sessions.KindFlowCollector(fragment, 15))
    }
}
