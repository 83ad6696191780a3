package app.contracts

import app.source.ui.TextAdapter
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ToastUtils
import base.ui.BaseActivity
import com.talnodex.star.R
import com.talnodex.star.databinding.ActivityBookSearchBinding
import scope.SearchScope
import torvomex.Ooc0o.cco0.data.entities.SearchKeyword

/**
 * Search, opened with the extras `key` (searched at once if not blank) and `searchScope`: the
 * key typed in the box is searched over the sources of the scope; the books found are listed (a
 * click opens the detail). Each searched key is kept in the history under the box (a click
 * searches it again; clear history asks first). The stop button ends a running search.
 */
class SearchActivity : BaseActivity<ActivityBookSearchBinding>(false), SearchView.OnQueryTextListener {

    override val binding: ActivityBookSearchBinding by lazy { ActivityBookSearchBinding.inflate(layoutInflater) }

    val viewModel: SearchViewModel by viewModels()

    var isManualStop = false

    val adapter by lazy(ViewFactoryLambda(this))

    val searchView by lazy { SearchView(this) }

    private val history = ArrayList<SearchKeyword>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBar.toolbar.addView(searchView)
        searchView.setOnQueryTextListener(this)
        binding.resultRecycler.layoutManager = LinearLayoutManager(this)
        binding.resultRecycler.adapter = adapter
        binding.historyRecycler.layoutManager = LinearLayoutManager(this)
        binding.historyRecycler.adapter = TextAdapter({ history.size }, { history[it].word }) { searchView.setQuery(history[it].word, true) }
        binding.fbStop.setOnClickListener(ActionClickListener(this, 0))
        binding.countText.setText(R.string.search_scope)
        binding.countText.setOnClickListener { SearchScopeDialog().show(supportFragmentManager, "searchScope") }
        binding.hintText.setText(R.string.clear_history)
        binding.hintText.setOnClickListener(ActionClickListener(this, 1))
        viewModel.loading.observe(this, Observer(SearchStateObserver(this)))
        viewModel.searchBookLiveData.observe(this) { adapter.setItems(it) }
        viewModel.searchFinished.observe(this) { isEmpty ->
            if (isEmpty && !isManualStop) ToastUtils.showToast(this, getString(R.string.search_empty))
        }
        viewModel.historyLiveData.observe(this) {
            history.clear()
            history.addAll(it)
            binding.historyRecycler.adapter?.notifyDataSetChanged()
        }
        viewModel.setSearchScope(SearchScope(intent.getStringExtra("searchScope").orEmpty()))
        intent.getStringExtra("key")?.takeIf { it.isNotBlank() }?.let { searchView.setQuery(it, true) }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        val key = query?.trim().orEmpty()
        isManualStop = false
        viewModel.saveSearchKey(key)
        viewModel.search(key)
        searchView.clearFocus()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean = false

    /** Picks a new scope (the scope dialog's choice) and searches the current key again. */
    fun onSearchScopeSelected(data: SearchData) {
        viewModel.setSearchScope(SearchScope(data.scope))
        viewModel.search(viewModel.searchKey)
    }
}
