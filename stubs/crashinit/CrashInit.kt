// Stand-in (stubs/): part of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries as a
// renamed copy. Crash reporting is an outside service not rebuilt here: only the members called, nothing is reported.
package crashinit

import crashcore.CrashReporterCore
import settingscontrol.SettingsManager
import java.util.concurrent.Callable

class AnalyticsProxy(val deferred: Any?)

class AnalyticsBridge(val proxy: AnalyticsProxy)

class ReporterHandle

class StartupTask(val startedNormally: Boolean, val core: CrashReporterCore, val settingsManager: SettingsManager) : Callable<Any?> {
    override fun call(): Any? = null
}
