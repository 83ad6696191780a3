/*
 * Supplies a fresh, empty list of Female items every time it is invoked.
 */
package app.home

import io.novel.app.data.entities.HomeListData

internal object FemaleListFactory : () -> ArrayList<HomeListData.HomeListDataItem.Sex.Female> {
    override fun invoke(): ArrayList<HomeListData.HomeListDataItem.Sex.Female> = ArrayList()
}
