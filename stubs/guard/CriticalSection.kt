// Stand-in (stubs/): part of the event transport store that a crash reporter carries, copied renamed into ads.TaskDispatcher
// (CriticalSection kinds). Crash reporting is an outside service not rebuilt here: only the members called, nothing is sent.
package guard

/** Work run under the store's guard. */
interface CriticalSection {
    fun execute(): Any?
}
