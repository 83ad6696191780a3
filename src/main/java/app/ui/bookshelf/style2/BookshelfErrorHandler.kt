package app.ui.bookshelf.style2

import app.location.AppLog

/**
 * Error handler for bookshelf flow
 */
internal object BookshelfErrorHandler {
    fun handle(e: Throwable) {
        // Only logs the error. Nothing is rethrown, so a failed update never reaches the caller.
        AppLog.INSTANCE.record("书架更新出错", e, false)
    }
}
