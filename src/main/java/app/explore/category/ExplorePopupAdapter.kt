/*
 * Lists ExploreKind items through ExploreItemBinder with 2; setKinds replaces the whole list, and
 * selectedIndex starts at 0.
 */
package app.explore.category

import app.shared.core.data.entities.rule.ExploreKind
import com.chad.library.adapter.base.BaseBinderAdapter

class ExplorePopupAdapter: BaseBinderAdapter() {
    var selectedIndex = 0

    fun setKinds(kinds: List<Any>) = setList(kinds)
    init {
        addItemBinder(ExploreKind::class.java, ExploreItemBinder(this, 2))
    }
}
