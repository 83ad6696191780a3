// Stand-in (stubs/): part of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries as a
// renamed copy. Crash reporting is an outside service not rebuilt here: only the members called, nothing is reported.
package com.google.firebase.sessions.api

import kotlinx.coroutines.sync.Mutex

/** The subscribers of the sessions service. */
enum class oooo0O00o0_2 { CRASHLYTICS }

/** The sessions service's subscriber slots: [Ooo000OoO] gives the slot of a subscriber. */
object Oo00 {
    class Slot {
        /** The subscriber registered, if any. */
        @JvmField var Oo000oo0: Any? = null
        /** Locked until a subscriber registers. */
        @JvmField val Ooo000OoO: Any = Mutex(true)
    }

    private val slots = HashMap<oooo0O00o0_2, Slot>()

    @JvmStatic
    @Synchronized
    fun Ooo000OoO(name: oooo0O00o0_2): Slot = slots.getOrPut(name) { Slot() }
}
