// Stand-in (stubs/): part of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries as a
// renamed copy. Crash reporting is an outside service not rebuilt here: only the members called, nothing is reported.
package crashinit

import crashcore.CrashReporterCore
import settingscontrol.SettingsManager
import java.util.concurrent.Callable

class AnalyticsProxy(deferred: Any?)

class AnalyticsBridge(proxy: AnalyticsProxy)

class ReporterHandle(val core: CrashReporterCore? = null)

class StartupTask(startedNormally: Boolean, core: CrashReporterCore, settingsManager: SettingsManager) : Callable<Any?> {
    override fun call(): Any? = null
}
