/*
 * Collects the list of book sources for the explore screen and updates the fragment. An empty list
 * shows the empty message. A non-empty list is stored as sourceNames and cancels any refresh job.
 * Then, while the page is visible, it either opens the source-picker dialog or resolves a default
 * source and loads its categories. The default comes from AppConfig2.exploreDefaultName, then the
 * exploreDefaultSource preference, then the built-in source name.
 */
package app.explore.category

import android.view.View
import torvomex.Ooc0o.cco0.data.entities.BookSourcePart
import book.reader.core.help.config.AppConfig2
import common.utils.getPrefString
import common.utils.putPrefString
import AppHolder.AppContextHolder
import com.talnodex.star.R
import kotlinx.coroutines.flow.FlowCollector

class ExploreListCollector(val fragment: ExploreMineFragment, val showDialog: Boolean) : FlowCollector<List<BookSourcePart>> {
    override suspend fun emit(value: List<BookSourcePart>) {
        val list = value
        fragment.binding.tvEmptyMsg.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
        fragment.binding.refreshLayout.isRefreshing = false
        // This visibility check acts as the non-empty test for the list, since it was set two
        // lines above.
        if (fragment.binding.tvEmptyMsg.visibility == View.GONE) {
            fragment.sourceNames = list
            fragment.refreshJob?.cancel(null)
            if (fragment.isPageVisible) {
                if (showDialog) {
                    // The dialog is created once and reused, so later emissions only refresh its
                    // keyword and sources.
                    if (fragment.popupDialog == null) {
                        fragment.popupDialog = ExploreDialog(fragment.requireContext(), R.style.category_dialog).apply {
                            selectedSourceName = ""
                            dialogListener = fragment
                        }
                    }
                    fragment.popupDialog?.let {
                        val defaultName = AppConfig2.exploreDefaultName
                        it.adapter?.keyword = defaultName
                    }
                    fragment.popupDialog?.let {
                        it.sources = fragment.sourceNames
                        it.show()
                    }
                    // Once the dialog is shown, this path ends and no category load starts here.
                    return
                }
                var name: String? = AppConfig2.exploreDefaultName
                if (name.isNullOrEmpty()) {
                    name = AppContextHolder.getAppContext().getPrefString("exploreDefaultSource", null) ?: "松鹤阅读"
                    // An empty stored preference means no source, so nothing is loaded.
                    if (name.isEmpty()) {
                        name = null
                    }
                }
                name?.let { sourceName ->
                    fragment.clearResults()
                    fragment.hideEmptyMessage()
                    // For example, if the name is not in sourceNames, indexOfFirst gives -1, so
                    // index 0 (the first source) is used.
                    var exploreIndex = 0
                    val sources = fragment.sourceNames
                    if (sources != null) {
                        val index = sources.indexOfFirst { it.bookSourceName == sourceName }
                        if (index >= 0) {
                            exploreIndex = index
                        }
                    }
                    // The resolved source's name is saved back, so an unknown name is replaced by
                    // the first source's name.
                    AppContextHolder.getAppContext().putPrefString("exploreDefaultName", fragment.sourceNames?.get(exploreIndex)?.bookSourceName)
                    fragment.currentSourceView?.text = AppConfig2.exploreDefaultName.takeIf { it != "松鹤阅读" } ?: fragment.getString(R.string.title_recommend)
                    val viewModel = fragment.viewModel
                    val list2 = fragment.sourceNames
                    viewModel.lastExploreUrl = list2?.get(exploreIndex)?.bookSourceUrl
                    fragment.loadCategory(exploreIndex)
                }
            }
        }
    }
}
