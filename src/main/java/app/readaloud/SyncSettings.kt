package app.readaloud

/** State of the chapter cache downloads, read by the main screen's cache loop. */
object SyncSettings {

    /** Set when the downloads are stopped: the cache loop ends. */
    @Volatile
    var stopped = false

    /** Set while a download service of its own runs: the main screen starts no cache loop. */
    @Volatile
    var syncEnabled = false
}
