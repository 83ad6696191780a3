package app.settings.my

import kotlinx.coroutines.CoroutineScope
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.Book
import torvomex.Ooc0o.cco0.data.entities.ReadRecordShow

/** The shelf book of a reading [record] (by its name), or null when none is on the shelf. [owner] is not used. */
internal class PermissionRequest(
    private val record: ReadRecordShow,
    private val owner: Any?,
) : suspend (CoroutineScope) -> Book? {
    override suspend fun invoke(scope: CoroutineScope): Book? =
        appDb.bookDao.findByName(record.bookName).firstOrNull()
}
