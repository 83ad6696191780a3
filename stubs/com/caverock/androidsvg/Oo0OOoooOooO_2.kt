// Stand-in (stubs/): part of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries as a
// renamed copy. Crash reporting is an outside service not rebuilt here: only the members called, nothing is reported.
package com.caverock.androidsvg

/** The component container the registrar reads (nothing is registered: every lookup is empty). */
open class Oo0OOoooOooO_2 {
    fun Ooo000OoO(type: Class<*>): Any? = null

    fun OOoOoo0(type: Class<*>): Any? = null

    companion object {
        /** The report coordinator: none here. */
        @JvmStatic
        fun oOOooOooO0O0(vararg parts: Any?): Any? = null
    }
}
