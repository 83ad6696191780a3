/*
 * A focusable, full-width popup whose content is a RecyclerView in a four-column grid, fed by an
 * ExplorePopupAdapter.
 */
package app.widget.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.explore.category.ExplorePopupAdapter

/** Drop-down list of the explore kinds of the third level. */
class PopupMenuDialog(context: Context) : PopupWindow(
    RecyclerView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    /**
     * A Lazy, not the adapter: callers read adapter.value, and init forces it at construction.
     */
    val adapter = lazy { ExplorePopupAdapter() }

    init {
        (contentView as RecyclerView).let {
            it.layoutManager = GridLayoutManager(context, 4)
            it.adapter = adapter.value
        }
    }
}
