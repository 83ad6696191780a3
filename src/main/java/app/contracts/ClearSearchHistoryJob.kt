/*
 * Deletes every stored search keyword through the app database's keyword DAO.
 */
package app.contracts

import reader.book.app.data.appDb

class ClearSearchHistoryJob {
    fun run() {
        appDb.searchKeywordDao.deleteAll()
    }
}
