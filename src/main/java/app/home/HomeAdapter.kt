/*
 * Multi-type adapter for the home feed that dispatches each item to a binder registered for its
 * class.
 */
package app.home

import com.chad.library.adapter.base.BaseBinderAdapter
import io.novel.app.data.entities.HomeListData

class HomeAdapter(val callBack: HomeListener) : BaseBinderAdapter() {

    /**
     * The two binders are kept as fields so package code can reach them. Each is constructed with
     * this adapter.
     */
    internal val rankAdapter = PopularNovelBinder(this)

    internal val sexAdapter = GenderClassifyBinder(this)

    init {
        addItemBinder(HomeListData.HomeListDataItem.RankList::class.java, rankAdapter)
        addItemBinder(HomeListData.HomeListDataItem.Sex::class.java, sexAdapter)
        addItemBinder(HomeListData.HomeListDataItem::class.java, LikeClassifyBinder(this))
    }
}
