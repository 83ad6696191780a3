/*
 * Lists SearchBook results through ExploreItemBinder with 3, and exposes the shared RegexPatterns
 * regex and a lazily built text helper.
 */
package app.explore.category

import android.content.Context
import app.location.RegexPatterns
import torvomex.Ooc0o.cco0.data.entities.SearchBook
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as ExploreAdapterCallback

/**
 * Implementing the load-more module interface is what gives this adapter the loadMoreModule that
 * finishes each paging round.
 */
class ExploreResultAdapter(context: Context): BaseBinderAdapter(), ExploreAdapterCallback {

    val contextHelper by lazy(AuthorShowTextProvider(context))

    val regex = RegexPatterns.regex

    init {
        addItemBinder(SearchBook::class.java, ExploreItemBinder(this, 3))
    }
}
