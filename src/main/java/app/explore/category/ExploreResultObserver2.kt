/*
 * Runs once an explore load for a URL finishes. When results exist and more data may follow, it
 * marks the load-more module complete, redraws its footer row and refreshes loading. When there
 * are no results, it shows the empty message and hides the progress bar.
 */
package app.explore.category

import app.util.gone
import app.util.visible
import com.chad.library.adapter.base.loadmore.LoadMoreStatus as LoadState

class ExploreResultObserver2(val fragment: ExploreMineFragment) : (String) -> Unit {
    override fun invoke(exploreUrl: String) {
        if (fragment.resultAdapter.items.size > 0) {
            fragment.resultAdapter.loadMoreModule.run {
                if (this.hasMoreData()) {
                    this.loadState = LoadState.Complete
                    this.adapter.notifyItemChanged(this.loadMorePosition)
                    this.refreshLoadMore()
                }
            }
        } else {
            fragment.binding.tvEmptyMsg.visible()
            fragment.binding.ivProgressBar.gone()
        }
    }
}
