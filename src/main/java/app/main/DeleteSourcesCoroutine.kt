/*
 * Removes the given sources from the book source table by their book URLs, then records the init
 * bean's delete version code under deleteSourceV.
 */
package app.main

import common.utils.putPrefInt
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.DeleteSource
import torvomex.Ooc0o.cco0.data.entities.InitBean
import AppHolder.AppContextHolder

class DeleteSourcesCoroutine(private val sourceList: List<DeleteSource>, private val initBean: InitBean) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        appDb.bookSourceDao.deletes(sourceList.map { it.bookUrl })
        // Saved only after the delete call returns, so a throwing delete leaves the stored version
        // unchanged.
        AppContextHolder.getAppContext().putPrefInt("deleteSourceV", initBean.deleteVCode)
    }
}
