// Stand-in (stubs/): part of the event transport store that a crash reporter carries, copied renamed into ads.TaskDispatcher
// (CriticalSection kinds). Crash reporting is an outside service not rebuilt here: only the members called, nothing is sent.
package callbacks

import android.database.Cursor

/** A row reader by [kind] over [target]: reads nothing. */
class CallbackAdapter(target: Any?, kind: Int) : (Cursor) -> Any? {
    override fun invoke(cursor: Cursor): Any? = null
}
