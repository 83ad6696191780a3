/*
 * Loads the explore kinds for the source at the given position of the fragment's source list. Each
 * title passes through LocaleUtils.toTraditionalIfNeeded before the list is returned.
 */
package app.explore.category

import kotlinx.coroutines.CoroutineScope
import app.util.LocaleUtils
import app.shared.core.data.entities.rule.ExploreKind
import reader.book.app.help.source.SourceHelper

/**
 * Loads explore kinds from background.
 */
class ExploreKindsLoader(private val fragment: ExploreMineFragment, private val position: Int){
    suspend operator fun invoke(scope: CoroutineScope): List<ExploreKind> {
        // This throws if sourceNames or the entry's bookSource is null, or if position is out of
        // range.
        val part = fragment.sourceNames!![position]
        val kinds = SourceHelper.loadKinds(part.bookSource!!)
        if (kinds.isNotEmpty()) {
            kinds.forEach {
                it.title = LocaleUtils.toTraditionalIfNeeded(it.title)
            }
        }
        return kinds
    }
}
