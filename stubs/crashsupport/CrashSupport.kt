// Stand-in (stubs/): part of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries as a
// renamed copy. Crash reporting is an outside service not rebuilt here: only the members called, nothing is reported.
package crashsupport

import android.content.Context
import com.google.firebase.crashlytics.internal.model.o0ooO0oo_2

class ComponentLoader(metadata: Any?)

class DeferredComponentProxy(deferred: Any?)

object ProcessInfoProvider {
    @JvmStatic
    fun getProcessDetails(context: Context): Any = o0ooO0oo_2(context.packageName)
}
