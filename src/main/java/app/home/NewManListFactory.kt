/*
 * Supplies a new empty list of man entries each time it is invoked, serving as a lazy initializer.
 */
package app.home

import io.novel.app.data.entities.HomeListData

object NewManListFactory : Function0<ArrayList<HomeListData.HomeListDataItem.Sex.Man>> {
    override fun invoke() = ArrayList<HomeListData.HomeListDataItem.Sex.Man>()
}
