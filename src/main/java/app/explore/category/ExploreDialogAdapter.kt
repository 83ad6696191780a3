/*
 * Shows BookSourcePart items in a binder-based list, each bound by ExploreItemBinder with 0.
 */
package app.explore.category

import torvomex.Ooc0o.cco0.data.entities.BookSourcePart
import com.chad.library.adapter.base.BaseBinderAdapter

class ExploreDialogAdapter: BaseBinderAdapter() {
    var keyword: String? = null
    init {
        addItemBinder(BookSourcePart::class.java, ExploreItemBinder(this, 0))
    }
}
