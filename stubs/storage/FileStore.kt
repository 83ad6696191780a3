// Stand-in (stubs/): part of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries as a
// renamed copy. Crash reporting is an outside service not rebuilt here: only the members called, nothing is reported.
package storage

import java.io.File

/** The folders of the reports; the three-argument form is a session's metadata. */
class FileStore() {
    var processName: String? = null
    var filesDir: File? = null
    var rootDir: File? = null
    var sessionsDir: File? = null
    var reportsDir: File? = null
    var priorityReportsDir: File? = null
    var nativeReportsDir: File? = null

    constructor(sessionId: String?, fileStore: FileStore, worker: Any?) : this()

    companion object {
        @JvmStatic
        fun prepareDir(dir: File) {}
    }
}
