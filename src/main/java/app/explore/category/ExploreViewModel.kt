package app.explore.category

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import torvomex.Ooc0o.cco0.data.entities.BookSource
import torvomex.Ooc0o.cco0.data.entities.SearchBook

class ExploreViewModel(application: Application) : BaseViewModel(application) {
    val resultsLiveData = MutableLiveData<List<SearchBook>>()
    val errorLiveData = MutableLiveData<String>()
    var selectedSource: BookSource? = null
    var lastExploreUrl = ""
    /**
     * Starts at 1 and increases only after a non-empty result.
     */
    var page = 1
    
    fun explore(exploreUrl: String) {
        execute {
            val source = BookSourceLoader(this@ExploreViewModel)
            exploreWebBook(source, lastExploreUrl, page)
        }.onSuccess {
            // An empty first page is reported as an error. An empty later page is silently treated
            // as the end.
            if (it.isEmpty()) {
                if (page == 1)
                    errorLiveData.postValue("未获取到书籍")
            } else {
                lastExploreUrl = exploreUrl
                page++
                resultsLiveData.postValue(it)
            }
        }
    }
}
