// Stand-in (stubs/): part of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries as a
// renamed copy. Crash reporting is an outside service not rebuilt here: only the members called, nothing is reported.
package fi.iki.elonen

import trim.TrimStrategy

/** The trim strategies of stack traces, tried in turn. */
class ooGo0(vararg strategies: TrimStrategy) : TrimStrategy
