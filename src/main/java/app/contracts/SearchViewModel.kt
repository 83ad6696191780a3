package app.contracts

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.search.webBook.SearchListener
import app.search.webBook.SearchModel
import app.util.ToastUtils
import reader.book.app.data.appDb
import scope.SearchScope
import torvomex.Ooc0o.cco0.data.entities.SearchBook
import torvomex.Ooc0o.cco0.data.entities.SearchKeyword

/**
 * The search screen's view model: [search] checks the key (SearchKeywordJob) and runs the search
 * model; the model's callbacks post the books found, the loading state and the end. The search's
 * listener role is here: DelegatingCallbacks, which holds it in the first commit, can't compile
 * (it reaches into AppBarLayout's private fields).
 */
class SearchViewModel(application: Application) : BaseViewModel(application), SearchListener {
    val searchBookLiveData = MutableLiveData<List<SearchBook>>()
    val loading = MutableLiveData<Boolean>()
    val searchFinished = MutableLiveData<Boolean>()
    val historyLiveData = appDb.searchKeywordDao.liveByTime()
    var searchKey = ""
    var searchId = 0L
    private var scope = SearchScope("")
    val searchModel = SearchModel(viewModelScope, this)

    override fun getSearchScope(): SearchScope = scope

    fun setSearchScope(searchScope: SearchScope) {
        scope = searchScope
    }

    fun search(key: String) = SearchKeywordJob(this, key).run()

    /** Keeps [key] in the search history, counting its uses. */
    fun saveSearchKey(key: String) {
        if (key.isBlank()) return
        execute {
            val keyword = appDb.searchKeywordDao.get(key)?.apply { usage++; lastUseTime = System.currentTimeMillis() }
                ?: SearchKeyword(key)
            appDb.searchKeywordDao.insert(keyword)
        }
    }

    override fun onSearchStart() {
        loading.postValue(true)
    }

    override fun onSearchSuccess(list: List<*>) {
        @Suppress("UNCHECKED_CAST")
        searchBookLiveData.postValue(list as List<SearchBook>)
    }

    override fun onSearchFinish(isEmpty: Boolean) {
        loading.postValue(false)
        searchFinished.postValue(isEmpty)
    }

    override fun onSearchCancel(exception: Throwable?) {
        loading.postValue(false)
        exception?.let { ToastUtils.showToast(context, it.localizedMessage) }
    }
}
