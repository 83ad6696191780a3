// Stand-in (stubs/): part of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries as a
// renamed copy. Crash reporting is an outside service not rebuilt here: only the members called, nothing is reported.
package settingscontrol

import settings.CacheBehavior
import settings.Settings

class SettingsManager {
    var settingsRef: Any? = null
    var settingsTaskRef: Any? = null
    var context: Any? = null
    var request: Any? = null
    var timeProvider: Any? = null
    var parser: Any? = null
    var cache: Any? = null
    var spiCall: Any? = null
    var collectionGate: Any? = null

    /** No settings are kept here. */
    fun loadCached(behavior: CacheBehavior): Settings? = null
}
