package app.main

import app.util.AppUtils
import reader.book.app.data.appDb
import reader.core.app.help.config.AppConfig

class DeleteTtsCoroutine(private val list: List<Long>, private val vCode: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Deletes first; delTTSV is recorded only after the delete returns normally.
        appDb.httpTTSDao.deletes(this.list)
        AppUtils.putInt(AppConfig, "delTTSV", this.vCode)
    }
}
