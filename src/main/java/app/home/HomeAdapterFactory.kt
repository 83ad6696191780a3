/*
 * Builds a new HomeAdapter bound to the given HomeFragment on each call.
 */
package app.home

internal class HomeAdapterFactory(
    private val fragment: HomeFragment,
) : () -> HomeAdapter {
    override fun invoke(): HomeAdapter = HomeAdapter(fragment)
}
