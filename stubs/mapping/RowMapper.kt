// Stand-in (stubs/): part of the event transport store that a crash reporter carries, copied renamed into ads.TaskDispatcher
// (CriticalSection kinds). Crash reporting is an outside service not rebuilt here: only the members called, nothing is sent.
package mapping

import android.database.Cursor

/** Maps rows by [kind]: no rows are read here. */
class RowMapper(kind: Int) : (Cursor) -> Any? {
    override fun invoke(cursor: Cursor): Any? = emptyList<Any?>()
}
