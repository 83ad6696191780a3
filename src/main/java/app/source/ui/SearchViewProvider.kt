/*
 * Finds the SearchView inside the fragment's search bar on every call, without caching it.
 */
package app.source.ui

import androidx.appcompat.widget.SearchView
import com.talnodex.star.R

class SearchViewProvider(private val fragment: SearchFragment) : () -> SearchView {
    override fun invoke(): SearchView = fragment.binding().searchBar.findViewById(R.id.search_view)
}
