// Stand-in (stubs/): part of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries as a
// renamed copy. Crash reporting is an outside service not rebuilt here: only the members called, nothing is reported.
package components

import com.caverock.androidsvg.Oo0OOoooOooO_2

/** Makes a component from the container's others. */
interface ComponentFactory {
    fun create(container: Oo0OOoooOooO_2): Any?
}

/** A component that may come later; [subscribe] hears it. */
interface DeferredProvider {
    fun subscribe(callback: Any?)
}
