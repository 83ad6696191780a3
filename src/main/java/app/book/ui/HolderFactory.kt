package app.book.ui

/**
 * Each call builds a new ScrollFlinger bound to the same host.
 */
class HolderFactory(private val host: ListHost) : () -> ScrollFlinger {
    override fun invoke(): ScrollFlinger {
        return ScrollFlinger(host)
    }
}
