/*
 * Counts one finished book source on the task, refreshes its progress text and notification, then
 * saves the source through the book source DAO.
 */
package app.readaloud

import com.talnodex.star.R
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.BookSource

// 更新书源数据
class BookSourceUpdateLambda(private val task: BookSourceTask) 
    : suspend (BookSource) -> Unit {
    override suspend operator fun invoke(source: BookSource) {
        task.completed++
        task.progressText = task.getString(
            R.string.progress_show, source.bookSourceName,
            task.completed, task.total
        )
        task.updateNotification()
        appDb.bookSourceDao.update(source)
    }
}
