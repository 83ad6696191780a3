package app.contracts

import novel.reader.core.data.appDb

class ClearSearchHistoryJob {
    fun run() {
        // Removes every stored search keyword; none are kept.
        appDb.searchKeywordDao.deleteAll()
    }
}
