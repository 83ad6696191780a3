// Stand-in (stubs/): part of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries as a
// renamed copy. Crash reporting is an outside service not rebuilt here: only the members called, nothing is reported.
package tasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class FinishContinuation : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? = null
}
