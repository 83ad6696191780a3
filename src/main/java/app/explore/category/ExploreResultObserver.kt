/*
 * Handles each list of explore results by appending it to the fragment's result adapter. It hides
 * the progress bar, attaches the adapter on the first delivery, and shows the empty message only
 * when both the adapter and the new list are empty. In traditional-locale mode the books go
 * through ExploreBooksLoader instead of being added directly.
 */
package app.explore.category

import android.view.View
import torvomex.Ooc0o.cco0.data.entities.SearchBook
import app.util.LocaleUtils
import app.util.gone
import app.util.visible
import kotlinx.coroutines.runBlocking
import com.chad.library.adapter.base.loadmore.LoadMoreStatus as LoadState
import kotlin.coroutines.EmptyCoroutineContext

internal class ExploreResultObserver(private val fragment: ExploreMineFragment) : Function1<List<SearchBook>?, Unit> {
    
    override fun invoke(it: List<SearchBook>?) {
        fragment.binding.ivProgressBar.gone()
        if (fragment.binding.rvResultCategory.adapter == null) {
            fragment.binding.rvResultCategory.adapter = fragment.resultAdapter
        }
        // A null or empty page arriving after earlier pages hides the message and leaves the
        // existing rows untouched.
        if (fragment.resultAdapter.data.isEmpty() && it.isNullOrEmpty()) {
            fragment.binding.tvEmptyMsg.visible()
        } else {
            fragment.binding.tvEmptyMsg.gone()
            it?.let {
                if (!LocaleUtils.isTraditionalMode()) {
                    fragment.resultAdapter.data.addAll(it)
                } else {
                    // runBlocking holds the calling thread until the loader finishes, so the
                    // notifyDataSetChanged below sees its books.
                    runBlocking(EmptyCoroutineContext) {
                        ExploreBooksLoader(fragment, it)(this)
                    }
                }
                fragment.resultAdapter.notifyDataSetChanged()
                // finish the current load-more round
                val loadMoreModule = fragment.resultAdapter.loadMoreModule
                // Completing the round lets the load-more view request the next page again.
                if (loadMoreModule.hasLoadMoreView()) {
                    loadMoreModule.loadMoreComplete()
                }
                fragment.binding.rvResultCategory.apply {
                    if (visibility == View.GONE) {
                        visible()
                    }
                    // Only page 1 scrolls back to the top; later pages keep the user's position.
                    if (fragment.viewModel.page == 1) {
                        scrollToPosition(0)
                    }
                }
            }
        }
    }
}
