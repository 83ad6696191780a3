// Stand-in (stubs/): part of the event transport store that a crash reporter carries, copied renamed into ads.TaskDispatcher
// (CriticalSection kinds). Crash reporting is an outside service not rebuilt here: only the members called, nothing is sent.
package scheduling

import transport.TransportContext

class MetricsUploader(val eventStore: Any?)

class WorkInitializer(val eventStore: Any?, val scheduler: Scheduler) {
    fun interface Scheduler {
        fun schedule(context: TransportContext, attempt: Int, force: Boolean)
    }
}
