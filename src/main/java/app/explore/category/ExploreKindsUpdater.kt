/*
 * Turns a flat list of explore kinds into up to three category levels and refreshes the fragment's
 * category rows. Kinds with a URL are leaves, and kinds without one are headers. Headers feed
 * cachedMap (first level) and resultsByKind (second level), while defaultItems holds leaves when
 * no header exists. Parsing runs inside runCatching: a failure shows a toast, and success binds
 * the adapters, resets the list and loads the selected kind.
 */
package app.explore.category

import android.view.View
import app.util.showToast
import tellaLio.ViewUtils
import app.shared.core.data.entities.rule.ExploreKind

/**
 * An empty list returns at once and leaves every earlier category and page untouched.
 */
internal suspend fun ExploreMineFragment.updateKinds(list: List<ExploreKind>) {
    if (list.isEmpty()) {
        return
    }

    runCatching {
        val loadingIndicator = binding.ivProgressBar
        ViewUtils.visible(loadingIndicator)
        // Old groupings are cleared and the page is reset to 1, so the rebuilt categories load
        // from the start.
        cachedMap.clear()
        resultsByKind?.clear()
        defaultItems?.clear()

        viewModel.page = 1
        var categoryMap: LinkedHashMap<ExploreKind, ArrayList<ExploreKind>>? = null
        var flatItems: ArrayList<ExploreKind>? = null

        // Kinds without url are headers: two headers in a row open a first-level group,
        // a single header opens a second-level entry collecting the following kinds.
        for (index in list.indices) {
            val item = list[index]
            if (item.title.isEmpty()) {
                continue
            }

            // A leaf joins the current buffer; a leaf seen before any header starts a new flat
            // list.
            if (!item.url.isNullOrEmpty()) {
                if (flatItems == null) {
                    flatItems = ArrayList()
                }
                flatItems.add(item)
                continue
            }

            // For example, [A, B, C-with-url] gives cachedMap {A: {B: [C]}}: A is followed by
            // header B, and B is followed by leaf C.
            val nextItem = list.getOrNull(index + 1)
            if (nextItem != null && nextItem.url.isNullOrEmpty()) {
                val group = LinkedHashMap<ExploreKind, ArrayList<ExploreKind>>()
                categoryMap = group
                cachedMap[item] = group
                continue
            }

            val itemsBuffer = ArrayList<ExploreKind>()
            flatItems = itemsBuffer
            if (categoryMap == null) {
                categoryMap = LinkedHashMap()
            }

            // A header already present in the current group gets a random letter A–Z appended to
            // its title before it is stored.
            if (categoryMap.containsKey(item)) {
                item.title += ('A'..'Z').random()
            }

            categoryMap[item] = itemsBuffer
        }


        // With no first-level groups, the single second-level map is used directly; otherwise
        // onSuccess takes it from the selected group.
        if (cachedMap.isEmpty() && categoryMap != null) {
            resultsByKind = categoryMap
        }

        // defaultItems gets the leaves only when no header appeared at all.
        if (categoryMap == null) {
            defaultItems = flatItems
        }
    }.onFailure { error ->
        context?.let {
            it.showToast(error.localizedMessage)
        }
    }.onSuccess {
        val firstCategoryView = headBinding.rvFirstCategory
        firstCategoryView.visibility = if (cachedMap.isNotEmpty()) View.VISIBLE else View.GONE
        // Selection resets to the first group, and that group's map becomes resultsByKind.
        if (headBinding.rvFirstCategory.visibility != View.GONE) {
            if (headBinding.rvFirstCategory.adapter == null) {
                headBinding.rvFirstCategory.adapter = secondaryAdapter
            }
            secondaryAdapter.selectedIndex = 0
            secondaryAdapter.setList(cachedMap.keys.toList())
            resultsByKind = cachedMap[secondaryAdapter.data[secondaryAdapter.selectedIndex]]
        }

        val secondCategoryView = headBinding.rvSecondaryCategory
        secondCategoryView.visibility = if (resultsByKind?.isNotEmpty() == true) View.VISIBLE else View.GONE
        if (headBinding.rvSecondaryCategory.visibility != View.GONE) {
            if (headBinding.rvSecondaryCategory.adapter == null) {
                headBinding.rvSecondaryCategory.adapter = secondAdapter
            }
            secondAdapter.selectedIndex = 0
            // The !! holds because this row is hidden unless resultsByKind is non-empty.
            secondAdapter.setList(resultsByKind!!.keys.toList())
        }

        if (headBinding.rvThirdCategory.adapter == null) {
            headBinding.rvThirdCategory.adapter = thirdAdapter
        }

        resetList()
        loadSelectedKind()
    }
}
