/*
 * Defers handing one search result to BookSourceActivity.handleSearchResult until invoked.
 */
package app.ui2

import search.SearchResult

class SearchResultAction(
    private val activity: BookSourceActivity,
    private val searchResult: SearchResult
) : Function0<Unit> {
    override fun invoke(): Unit {
        activity.handleSearchResult(searchResult)
    }
}
