/*
 * Sets the fragment's pendingRefresh flag when the given title equals the text of the current
 * source view. A null view never matches.
 */
package app.explore.category

/**
 * Listener for title matching during explore.
 */
class ExploreTitleMatchListener(private val fragment: ExploreMineFragment) : (String) -> Unit {
    @Override
    override fun invoke(titles: String) {
        val currentView = fragment.currentSourceView
        if (titles == currentView?.text) {
            fragment.pendingRefresh = true
        }
    }
}
