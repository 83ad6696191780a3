/*
 * Reads the book source list once after the pause and deletes each entry individually through the
 * DAO.
 */
package app.main

import reader.book.app.data.appDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// 延迟 4 秒后删除所有书源的辅助函数
class DeleteAllBookSourcesTask {
    suspend operator fun invoke(viewModelScope: CoroutineScope): List<Unit> {
        delay(4000L)
        // The list holds one Unit per deleted source.
        return appDb.bookSourceDao.all.map { bookSource ->
            appDb.bookSourceDao.delete(bookSource)
        }
    }
}
