/*
 * Lists ExploreKind items through ExploreItemBinder with 5; kinds reads the adapter's current
 * data, and selectedIndex starts at 0.
 */
package app.explore.category

import app.shared.core.data.entities.rule.ExploreKind
import com.chad.library.adapter.base.BaseBinderAdapter

class ExploreThirdAdapter: BaseBinderAdapter() {
    init {
        addItemBinder(ExploreKind::class.java, ExploreItemBinder(this, 5))
    }

    var selectedIndex = 0

    /** The third-level kinds shown. */
    val kinds get() = data
}
