/*
 * Each call returns a new empty mutable list for Popular rank-list items.
 */
package app.home

import io.novel.app.data.entities.HomeListData

internal object PopularListFactory : () -> ArrayList<HomeListData.HomeListDataItem.RankList.Popular> {
  override public operator fun invoke(): ArrayList<HomeListData.HomeListDataItem.RankList.Popular> = arrayListOf()
}
