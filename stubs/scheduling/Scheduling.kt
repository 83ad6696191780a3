// Stand-in (stubs/): part of the event transport store that a crash reporter carries, copied renamed into ads.TaskDispatcher
// (CriticalSection kinds). Crash reporting is an outside service not rebuilt here: only the members called, nothing is sent.
package scheduling

import transport.TransportContext

class MetricsUploader(val eventStore: Any?)

/**
 * The store's work initializer: its check of the contexts that still hold events runs as a
 * critical section ([ads.TaskDispatcher] kind 4) on [guard] ([app.util.TaskRunnable] kind 7).
 */
class WorkInitializer(val eventStore: Any?, val scheduler: Scheduler, @JvmField val guard: Any) {
    fun interface Scheduler {
        fun schedule(context: TransportContext, attempt: Int, force: Boolean)
    }
}
