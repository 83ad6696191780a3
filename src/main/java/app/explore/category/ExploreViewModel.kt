package app.explore.category

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import torvomex.Ooc0o.cco0.data.entities.BookSource
import torvomex.Ooc0o.cco0.data.entities.SearchBook

class ExploreViewModel(application: Application) : BaseViewModel(application) {
    val resultLiveData = MutableLiveData<List<SearchBook>>()
    val errorLiveData = MutableLiveData<String>()
    var selectedSource: BookSource? = null
    /** The url of the book source being explored. */
    var lastExploreUrl: String? = null
    /**
     * Starts at 1 and increases only after a non-empty result.
     */
    var page = 1
    
    /**
     * Loads the next [page] of [exploreUrl] from the source at [lastExploreUrl]. The fetch itself
     * (ExploreFetchCoroutine, through app.search.webBook.WebBook) joins here when the book-source
     * engine is in the build.
     */
    fun explore(exploreUrl: String) {
        execute {
            loadBookSource()
        }
    }
}
