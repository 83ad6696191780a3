// Stand-in (stubs/): part of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries as a
// renamed copy. Crash reporting is an outside service not rebuilt here: only the members called, nothing is reported.
package adapters

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** A continuation by [kind] over [target]: answers at once, empty. */
class TaskAdapter(@JvmField val target: Any?, kind: Int) : SuccessContinuation<Any?, Any?> {
    override fun then(value: Any?): Task<Any?> = Tasks.forResult(null)
}
