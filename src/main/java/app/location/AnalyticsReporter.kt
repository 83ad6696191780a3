/*
 * Sends analytics events through MobclickAgent, either with a map of key/value parameters or with
 * one tag string. Both entry points lock on this object, and that lock also guards the single
 * parameter map that every reportEventWithParams call clears and refills.
 */
package app.location

import AppHolder.AppContextHolder
import com.umeng.analytics.MobclickAgent
import app.util.DebugLogger

object AnalyticsReporter {

    /**
     * The map is created by EventParamsMapFactory on first use and then reused, so it only holds
     * the parameters of the latest event.
     */
    val eventParams: Lazy<MutableMap<String, Any>> = lazy(EventParamsMapFactory)

    /** [values] holds key/value pairs one after another. */
    @Synchronized
    fun reportEventWithParams(eventName: String, vararg values: String) {
        // An odd count sends nothing; ("a","1","b","2") sends {a=1, b=2}.
        if (values.size % 2 != 0) {
            DebugLogger.log("novel_", "reportEventWithParams: odd number of values")
        } else {
            eventParams.value.clear()
            for (i in 0 until values.size step 2) {
                eventParams.value[values[i]] = values[i + 1]
            }
            MobclickAgent.onEventObject(
                AppContextHolder.getAppContext(),
                eventName,
                eventParams.value
            )
        }
    }

    @Synchronized
    fun reportEventWithTag(eventName: String, tag: String) {
        if (tag.length == 0) {
            MobclickAgent.onEvent(AppContextHolder.getAppContext(), eventName)
        } else {
            DebugLogger.log("novel_", "${eventName}_${tag}")
            MobclickAgent.onEvent(AppContextHolder.getAppContext(), eventName, tag.trim())
        }
    }
}
