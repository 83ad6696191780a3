/*
 * Supplies the explore kind grouping as a map; every call returns a new, empty LinkedHashMap.
 */
package app.explore.category

import app.shared.core.data.entities.rule.ExploreKind

object ExploreKindMapProvider : () -> Map<ExploreKind, Map<ExploreKind, List<ExploreKind>>> {
    override fun invoke(): Map<ExploreKind, Map<ExploreKind, List<ExploreKind>>> {
        return LinkedHashMap()
    }
}
