/*
 * Logs a fixed failure message plus the error's localized message, passing the throwable along.
 */
package app.prilatro

import app.location.AppLog
import kotlinx.coroutines.flow.FlowCollector

class PrilaTroFetchErrorHandler {

    /**
     * The collector is not used; the flow receives nothing extra from this handler.
     */
    suspend fun invoke(collector: FlowCollector<*>, err: Throwable) {
        AppLog.logInternal(AppLog.INSTANCE, "字典规则获取数据失败\n" + err.localizedMessage, err, 4)
    }

}
