/*
 * Ignores the event payload and restarts the fragment's popular-time countdown.
 */
package app.ui2

class RefreshTimerListener(private val fragment: PopularTtsFragment) : (String) -> Unit {
    override fun invoke(it: String) = fragment.refreshPopularTime()
}
