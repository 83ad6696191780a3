/*
 * Routes each emitted list into a BookSearchFragment according to kind: 0 stores it as the shelf
 * books, 1 fills the book adapter and shows or hides its label and list, and any other kind fills
 * the history adapter and toggles the clear-history button. Every kind casts the value to List, so
 * a non-list emission fails the cast.
 */
package app.contracts

import tellaLio.ViewUtils
import kotlinx.coroutines.flow.FlowCollector

// Applies a list emitted by one of the fragment's flows; kind selects which one
class BookshelfFlowCollector(val owner: BookSearchFragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> owner.shelfBooks = value as List<*>
            1 -> {
                val results = value as List<*>
                // An empty result hides both the label and the list with gone, so they take no
                // layout space.
                if (results.isEmpty()) {
                    ViewUtils.gone(owner.binding.tvBookShow)
                    ViewUtils.gone(owner.binding.rvBookshelfSearch)
                } else {
                    ViewUtils.visible(owner.binding.tvBookShow)
                    ViewUtils.visible(owner.binding.rvBookshelfSearch)
                }
                owner.bookAdapter.value.setItems(results)
            }
            else -> {
                val boxed = value as List<*>
                owner.historyAdapter.value.setItems(boxed)
                // The clear-history button becomes invisible rather than gone, so it keeps its
                // space in the layout.
                if (boxed.isEmpty()) {
                    ViewUtils.invisible(owner.binding.tvClearHistory)
                } else {
                    ViewUtils.visible(owner.binding.tvClearHistory)
                }
            }
        }
    }
}
