/*
 * Records the given throwable in AppLog under a fixed message, passing false.
 */
package app.contracts

import app.location.AppLog

class BookshelfErrorHandler {
    fun handle(e: Throwable) {
        AppLog.INSTANCE.record("加载书架数据失败", e, false)
    }
}
