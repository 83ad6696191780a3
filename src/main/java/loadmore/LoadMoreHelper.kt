/*
 * Tracks the load-more state of a BaseQuickAdapter. tryLoadMore gets a position and starts a load
 * only when that is the last item, more data is possible, the state is Complete and autoLoad is
 * on; it sets Loading, then either posts to the RecyclerView or calls the listener directly.
 * updateLoadMoreState marks the helper attached, then inserts or removes the loading row when
 * hasMoreData changes. postLayoutCheck turns autoLoad off, and a delayed ScrollCheckTask may turn
 * it back on.
 */
package loadmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.TaskRunnable
import com.chad.library.adapter.base.listener.LoadMoreListenerImp as LoadMoreCallback
import com.chad.library.adapter.base.listener.OnLoadMoreListener as LoadMoreListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus as LoadState
import app.explore.category.ExploreMineClickListener2

/**
 * 加载更多辅助类
 */
class LoadMoreHelper(
    val adapter: BaseQuickAdapter<*, *>) :
    LoadMoreCallback {
    var loadMoreListener: LoadMoreListener? = null
    /**
     * This stays false until updateLoadMoreState runs, so hasMoreData is false for a listener
     * assigned without going through setOnLoadMoreListener.
     */
    private var attached = false
    var autoLoad = true
    var loadState: LoadState = LoadState.Complete
    @JvmField
    var enableLoadMore = true
    @JvmField
    var preLoad = true

    fun tryLoadMore(pos: Int) {
        // Only the last adapter position passes; with itemCount 11, pos 10 goes on and pos 9
        // returns.
        if (!enableLoadMore || !hasMoreData() || pos < adapter.itemCount - 1) {
            return
        }

        val state = loadState
        if (state != LoadState.Complete || state == LoadState.Loading || !autoLoad) {
            return
        }
        // The state is set before the load is dispatched, so a repeated call before the load ends
        // stops at the state check above.
        this.loadState = LoadState.Loading
        val toReload = adapter.recyclerViewOrNull
        if (toReload != null)
            toReload.post(TaskRunnable(this, 3))
        else {
            val listener = loadMoreListener
            if (listener != null) {
                // For ExploreMineClickListener2 the load goes to its fragment's loadSelectedKind
                // instead of onLoadMore.
                if (listener is ExploreMineClickListener2) listener.fragment.loadSelectedKind() else listener.onLoadMore()
            }
        }
    }


    fun hasMoreData(): Boolean {
        return loadMoreListener != null && attached && !adapter.data.isEmpty()
    }


    fun postLayoutCheck() {
        // With preLoad true, which is the default, no check runs and autoLoad keeps its value.
        if (preLoad) {
            return
        }
        autoLoad = false
        val bindView = adapter.recyclerViewOrNull
        if (bindView == null) {
            return
        }
        val manager = bindView.layoutManager
        if (manager == null) {
            return
        }
        if (manager is LinearLayoutManager) {
            // The order of the constructor arguments selects the linear mode of ScrollCheckTask;
            // the reversed order below selects the staggered mode.
            bindView.postDelayed(ScrollCheckTask(this, manager), 50L)
        } else if (manager is StaggeredGridLayoutManager) {
            bindView.postDelayed(ScrollCheckTask(manager, this), 50L)
        }
    }

    override fun setOnLoadMoreListener(listener: LoadMoreListener?) {
        loadMoreListener = listener
        updateLoadMoreState()
    }

    fun updateLoadMoreState() {
        // hasMoreData is compared before and after marking attached. If the listener is set while
        // data exists, the first call goes from false to true, resets the state and inserts the
        // row. If the listener is later cleared, it goes from true to false and the row is
        // removed.
        val oldAttach = hasMoreData()
        attached = true
        val newAttach = hasMoreData()
        if (oldAttach) {
            if (!newAttach) {
                adapter.notifyItemRemoved(getLoadMorePosition())
            }
        } else if (newAttach) {
            loadState = LoadState.Complete
            adapter.notifyItemInserted(getLoadMorePosition())
        }
    }

    fun getLoadMorePosition(): Int {
        // The loading row sits after the data items, one position further when adapter.hasHeaderLayout()
        // is true. For 10 items that gives position 10 or 11.
        return if (adapter.hasHeaderLayout()) 1 +  adapter.data.size else adapter.data.size
    }

}
