/*
 * Routes list clicks and swipe-to-refresh on an ExploreMineFragment, with actionType deciding
 * which list a click belongs to. Category branches move the selection in one adapter, clear the
 * lists below that level, reset viewModel.page to 1 and call fragment.loadSelectedKind to fetch
 * again. The else branch opens BookDetailActivity for the clicked result. Every branch reads and
 * changes the fragment's shared adapters, cachedMap, resultsByKind and viewModel, so the fragment
 * must have created these before any click arrives.
 */
package app.explore.category

import android.content.Intent
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import info.BookDetailActivity

import com.chad.library.adapter.base.BaseQuickAdapter

import tellaLio.ViewUtils

import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener

import torvomex.Ooc0o.cco0.data.entities.SearchBook

class ExploreMineClickListener2(
    val fragment: ExploreMineFragment,
    val actionType: Int // picks the list the clicks come from; values above 3 handle result item clicks
) : ItemClickListener, ItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Each selection branch saves the old index, sets the new one, then notifies both rows, so the
     * old row redraws unhighlighted and the new one highlighted; notifying before the assignment
     * would redraw both rows with the stale index.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (actionType) {
            0 -> {
                // Handle third-level item clicks and close the popup
                val oldIndex = fragment.thirdAdapter.selectedIndex
                fragment.thirdAdapter.selectedIndex = position
                fragment.thirdAdapter.notifyItemChanged(oldIndex)
                fragment.thirdAdapter.notifyItemChanged(fragment.thirdAdapter.selectedIndex)

                fragment.headBinding.rvThirdCategory.scrollToPosition(position)
                fragment.progressDialog?.dismiss()
                // Setting page back to 1 makes the next load start from the first page of the new
                // category, not append to the old one.
                fragment.viewModel.page = 1
                fragment.hideEmptyMessage()
                fragment.clearResults()

                ViewUtils.visible(fragment.binding.ivProgressBar)

                fragment.loadSelectedKind()
            }

            1 -> {
                // Handle secondary cat item clicks
                val oldIndex = fragment.secondaryAdapter.selectedIndex
                fragment.secondaryAdapter.selectedIndex = position
                fragment.secondaryAdapter.notifyItemChanged(oldIndex)
                fragment.secondaryAdapter.notifyItemChanged(fragment.secondaryAdapter.selectedIndex)

                // Both lower levels depend on the secondary choice, so they are emptied before
                // being rebuilt from cachedMap.
                fragment.secondAdapter.data.clear()
                fragment.thirdAdapter.data.clear()
                fragment.clearResults()
                fragment.viewModel.page = 1
                fragment.hideEmptyMessage()

                // The second level starts again at its first entry.
                fragment.secondAdapter.selectedIndex = 0
                // The guard keeps an empty secondary list from being indexed.
                if (fragment.secondaryAdapter.data.size > 0) {
                    // The keys of the cachedMap entry for the selected secondary item become the
                    // second-level list; a missing entry passes null to setList.
                    fragment.secondAdapter.setList(fragment.cachedMap[fragment.secondaryAdapter.data[fragment.secondaryAdapter.selectedIndex]]?.keys?.toList())

                    fragment.resultsByKind =
                        fragment.cachedMap.get(fragment.secondaryAdapter.data[fragment.secondaryAdapter.selectedIndex])
                }

                fragment.resetList()
                fragment.loadSelectedKind()
            }

            2 -> {
                val oldIndex = fragment.secondAdapter.selectedIndex
                fragment.secondAdapter.selectedIndex = position
                fragment.secondAdapter.notifyItemChanged(oldIndex)
                fragment.secondAdapter.notifyItemChanged(fragment.secondAdapter.selectedIndex)

                fragment.thirdAdapter.data.clear()
                fragment.clearResults()
                fragment.viewModel.page = 1
                fragment.hideEmptyMessage()

                fragment.resetList()
                fragment.loadSelectedKind()
            }

            3 -> {
                val oldIndex = fragment.thirdAdapter.selectedIndex
                fragment.thirdAdapter.selectedIndex = position
                fragment.thirdAdapter.notifyItemChanged(oldIndex)
                fragment.thirdAdapter.notifyItemChanged(fragment.thirdAdapter.selectedIndex)

                fragment.viewModel.page = 1
                fragment.hideEmptyMessage()
                fragment.clearResults()

                ViewUtils.visible(fragment.binding.ivProgressBar)

                fragment.loadSelectedKind()
            }

            else -> {
                // The result adapter's data is cast to SearchBook, and its name, author and
                // bookUrl are sent to the detail screen as extras.
                val book = fragment.resultAdapter.data[position] as SearchBook
                val intent = Intent(fragment.requireContext(), BookDetailActivity::class.java)
                intent.putExtra("name", book.name)
                intent.putExtra("author", book.author)
                intent.putExtra("bookUrl", book.bookUrl)
                fragment.startActivity(intent)
            }
        }
    }

    /**
     * Whole-row clicks use the same handling as child-view clicks.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        onItemChildClick(adapter, view, position)

    override fun onRefresh() {
        fragment.loadData(null, false)
    }
}
