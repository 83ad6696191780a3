// Stand-in (stubs/): part of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries as a
// renamed copy. Crash reporting is an outside service not rebuilt here: only the members called, nothing is reported.
package settingsio

class CacheHelper(source: Any?, kind: Int) {
    constructor(fileStore: storage.FileStore) : this(fileStore, 0)
}

/** A named resource: a marker file ([kind], [name], [store]) or another handle ([name], [store]). */
class ResourceHandle(kind: Int, val name: Any?, val store: Any?) {
    constructor(first: Any?, second: Any?) : this(0, first, second)
}
