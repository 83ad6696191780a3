/*
 * Records a failed reading-progress pull in AppLog, naming the book and giving the error's
 * localized message.
 */
package app.ui2

import app.location.AppLog
import torvomex.Ooc0o.cco0.data.entities.Book

class ProgressErrorHandler(private val book: Book) {
    suspend operator fun invoke(e: Throwable) {
        AppLog.INSTANCE.record(
            "拉取阅读进度失败《${book.name}》\n${e.localizedMessage}",
            e, false)
    }
}
