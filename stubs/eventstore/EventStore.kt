// Stand-in (stubs/): part of the event transport store that a crash reporter carries, copied renamed into ads.TaskDispatcher
// (CriticalSection kinds). Crash reporting is an outside service not rebuilt here: only the members called, nothing is sent.
package eventstore

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class EventStore(private val database: SQLiteDatabase, val clock: Clock, val config: Config) {
    fun interface Clock {
        fun getTime(): Long
    }

    class Config(val maxAgeMs: Long)

    fun getDatabase() = database

    companion object {
        /** What [reader] makes of the cursor, which is closed after. */
        @JvmStatic
        fun readCursor(cursor: Cursor, reader: (Cursor) -> Any?): Any? = cursor.use(reader)
    }
}

/** Reads the dropped-event counts: nothing is counted here. */
class CursorReader(store: EventStore, kind: Int, counts: MutableMap<Any?, Any?>, queue: Any?) : (Cursor) -> Any? {
    override fun invoke(cursor: Cursor): Any? = null
}
