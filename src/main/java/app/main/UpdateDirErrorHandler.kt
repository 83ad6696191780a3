/*
 * A flow error callback that ignores the collector and logs the failure, with its localized
 * message, through AppLog.
 */
package app.main

import app.location.AppLog
import kotlinx.coroutines.flow.FlowCollector

// 更新目录错误处理辅助函数
class UpdateDirErrorHandler {
    suspend operator fun invoke(FlowCollector: FlowCollector<*>, throwable: Throwable) {
        AppLog.logInternal(AppLog.INSTANCE, "更新目录出错\n" + throwable.localizedMessage, throwable, 4)
    }
}
