/*
 * Lists BookSource items, each drawn by an ExploreItemBinder built with this adapter and 1.
 */
package app.explore.category

import torvomex.Ooc0o.cco0.data.entities.BookSource
import com.chad.library.adapter.base.BaseBinderAdapter

class ExploreMineAdapter: BaseBinderAdapter() {

    init {
        addItemBinder(BookSource::class.java, ExploreItemBinder(this, 1))
    }

}
