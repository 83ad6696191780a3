/*
 * Lists ExploreKind items through ExploreItemBinder with 4, keeping a selectedIndex that starts at
 * 0.
 */
package app.explore.category

import app.shared.core.data.entities.rule.ExploreKind
import com.chad.library.adapter.base.BaseBinderAdapter

class ExploreSecondAdapter: BaseBinderAdapter() {

    var selectedIndex = 0
    init {
        addItemBinder(ExploreKind::class.java, ExploreItemBinder(this, 4))
    }
}
