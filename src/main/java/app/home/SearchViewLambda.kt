/*
 * Looks up the home search view by id in the fragment's root view, on each call.
 */
package app.home

import androidx.appcompat.widget.SearchView
import com.talnodex.star.R

class SearchViewLambda(private val fragment: HomeFragment): Function0<SearchView> {
    override fun invoke(): SearchView {
        return fragment.binding.root.findViewById(R.id.home_search_view)
    }
}
