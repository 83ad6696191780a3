/*
 * Supplies a fresh, empty list of NewBook rank items on each call.
 */
package app.home

import io.novel.app.data.entities.HomeListData

internal object NewBookListFactory : () -> ArrayList<HomeListData.HomeListDataItem.RankList.NewBook> {
    override fun invoke(): ArrayList<HomeListData.HomeListDataItem.RankList.NewBook> = ArrayList()
}
