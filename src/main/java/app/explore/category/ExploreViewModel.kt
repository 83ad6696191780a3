package app.explore.category

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.search.webBook.WebBook
import kotlinx.coroutines.Dispatchers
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
    
    /** Loads the next [page] of [exploreUrl] from the source at [lastExploreUrl]. */
    fun explore(exploreUrl: String) {
        execute {
            val source = BookSourceLoader(this@ExploreViewModel)
            exploreWebBook(source, exploreUrl, page)
        }.onSuccess(Dispatchers.IO) {
            // An empty first page is reported as an error. An empty later page is silently treated
            // as the end.
            if (it.isEmpty()) {
                if (page == 1)
                    errorLiveData.postValue("未获取到书籍")
            } else {
                // posts the books, keeps them for the detail screen and pages on
                ExploreBooksSaver(this@ExploreViewModel)(this, it)
            }
        }.onError(ExploreErrorHandler2(this))
    }

    private suspend fun exploreWebBook(source: BookSource?, url: String, page: Int): List<SearchBook> =
        WebBook.exploreBookAwait(source ?: throw IllegalStateException("未找到书源"), url, page)
}
