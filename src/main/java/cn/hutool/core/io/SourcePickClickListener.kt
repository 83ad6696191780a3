/*
 * On a tap in the explore dialog's source list, records the tapped source's name and position on
 * the dialog, makes that name the dialog adapter's keyword and redraws the list.
 */
package cn.hutool.core.io

import android.view.View
import app.explore.category.ExploreDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import torvomex.Ooc0o.cco0.data.entities.BookSourcePart

/** Item click of the explore source picker (kind 26): the clicked source becomes the selection. */
class SourcePickClickListener(private val dialog: ExploreDialog, private val kind: Int) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The list must hold BookSourcePart items; any other item throws ClassCastException.
        val part = adapter.data[position] as BookSourcePart
        dialog.selectedSourceName = part.bookSourceName
        dialog.selectedPosition = position
        dialog.adapter?.keyword = part.bookSourceName
        adapter.notifyDataSetChanged()
    }
}
