package app.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/** The home list's host: told when a book of the rank lists is clicked. */
interface HomeListener {
    fun onRecommendListItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
