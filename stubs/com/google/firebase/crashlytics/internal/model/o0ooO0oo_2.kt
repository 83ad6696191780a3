// Stand-in (stubs/): part of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries as a
// renamed copy. Crash reporting is an outside service not rebuilt here: only the members called, nothing is reported.
package com.google.firebase.crashlytics.internal.model

/** A process's details: [Ooo000OoO] is its name. */
class o0ooO0oo_2(@JvmField val Ooo000OoO: String)
