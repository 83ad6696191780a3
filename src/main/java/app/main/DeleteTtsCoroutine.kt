/*
 * Deletes the listed HTTP TTS entries, then saves the version code under delTTSV.
 */
package app.main

import common.utils.putPrefInt
import reader.book.app.data.appDb
import AppHolder.AppContextHolder

class DeleteTtsCoroutine(private val list: List<Long>, private val vCode: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        appDb.httpTTSDao.deletes(this.list)
        // Written after the delete, so a throwing delete skips the version update.
        AppContextHolder.getAppContext().putPrefInt("delTTSV", this.vCode)
    }
}
