/*
 * Runs once, about 50 ms after LoadMoreHelper.postLayoutCheck, to decide whether the owner's
 * autoLoad should be switched back on. The constructor's parameter order fixes the mode and the
 * matching cast of the manager. autoLoad stays false when the last item is fully visible, and for
 * linear layouts only when the first item is fully visible too, meaning the list fits on screen.
 * Otherwise it becomes true.
 */
package loadmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ScrollCheckTask : Runnable {

    private val manager: RecyclerView.LayoutManager
    private val owner: LoadMoreHelper
    // 0: linear layout check, 1: staggered grid check
    private val mode: Int

    constructor(manager: RecyclerView.LayoutManager, owner: LoadMoreHelper) {
        this.mode = 1
        this.manager = manager
        this.owner = owner
    }

    constructor(owner: LoadMoreHelper, manager: RecyclerView.LayoutManager) {
        this.mode = 0
        this.owner = owner
        this.manager = manager
    }

    override fun run() {
        when (mode) {
            1 -> {
                val staggered = manager as StaggeredGridLayoutManager
                val count = staggered.spanCount
                val lastVisibleItems = IntArray(count)
                staggered.findLastCompletelyVisibleItemPositions(lastVisibleItems)
                // The highest fully visible position over all spans counts; with positions [7, 8]
                // and 9 items, 8 + 1 equals itemCount, so the method returns.
                var lastVisible = -1
                if (count != 0) {
                    for (i in 0..<count) {
                        val item = lastVisibleItems[i]
                        if (item > lastVisible) {
                            lastVisible = item
                        }
                    }
                }

                if (lastVisible + 1 == owner.adapter.itemCount) {
                    return
                }
                owner.autoLoad = true
            }

            0 -> {
                val linear = manager as LinearLayoutManager
                // Adding 1 turns the position into a count; last position 9 with 10 items gives
                // 10, which matches itemCount.
                val lastVisible = linear.findLastCompletelyVisibleItemPosition() + 1

                if (lastVisible != owner.adapter.itemCount || linear.findFirstCompletelyVisibleItemPosition() != 0
                ) {
                    owner.autoLoad = true
                    return
                }
                return
            }
        }
    }
}
