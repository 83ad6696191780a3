package app.prilatro

import androidx.datastore.preferences.protobuf.Ooo000OoO
import app.location.AppLog
import kotlinx.coroutines.flow.FlowCollector

class PrilaTroFetchErrorHandler {

    /**
     * Failures are reported but not rethrown, and the collector is never used.
     */
    suspend fun invoke(collector: FlowCollector<*>, err: Throwable) {
        Ooo000OoO.oooo00O0oo0("字典规则获取数据失败\n", err.localizedMessage, AppLog.INSTANCE, err, 4)
    }

}
