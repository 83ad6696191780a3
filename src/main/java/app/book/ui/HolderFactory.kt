package app.book.ui

/**
 * Each call builds a new ScrollHelper bound to the same host.
 */
class HolderFactory(private val host: ListHost) : () -> ScrollHelper {
    override fun invoke(): ScrollHelper {
        return ScrollHelper(host)
    }
}
