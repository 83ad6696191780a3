/*
 * Queries the reading-record DAO by keyword, orders the matches with `RecordComparator(12)` and
 * keeps at most five.
 */
package app.settings.my

import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.ReadRecordShow
import compare.RecordComparator

/**
 * 按关键词搜索阅读记录，排序后取前 5 条
 */
suspend fun searchRecords(searchKey: String): List<ReadRecordShow> {
    // With fewer than five matches all of them are returned, and no match gives an empty list.
    return appDb.readRecordDao.search(searchKey)
        .sortedWith(RecordComparator(12))
        .take(5)


}
