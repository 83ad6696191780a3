package app.main

import app.location.AppLog
import androidx.datastore.preferences.protobuf.Ooo000OoO
import kotlinx.coroutines.flow.FlowCollector

// 更新目录错误处理辅助函数
class UpdateDirErrorHandler {
    suspend operator fun invoke(FlowCollector: FlowCollector<*>, throwable: Throwable) {
        // Both the localized message, which can be null, and the throwable itself are passed on.
        Ooo000OoO.oooo00O0oo0(
            "更新目录出错\n",
            throwable.localizedMessage,
            AppLog.INSTANCE,
            throwable,
            4
        )
    }
}
