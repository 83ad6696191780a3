/*
 * getItemOffsets reserves the gap on each item's far side (below it, or right of it in a
 * horizontal list), and onDraw fills that same gap with divider, so the two must agree on
 * orientation and on which item is last. Only the after-gap is painted; the leading gap stays
 * empty.
 */
package app.explore.category

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [dividerSize] px of [divider] between the items of a linear list, before the first one
 * too when [leadingSpace], and after the last one when [includeLast].
 */
class ItemDecorationUtil(context: Context?) : RecyclerView.ItemDecoration() {
    var includeLast = true
    var leadingSpace = false
    var divider: Drawable? = null
    var dividerSize = 0

    /**
     * Any layout manager that is not a horizontal LinearLayoutManager, including no layout manager
     * at all, counts as vertical.
     */
    private fun isVertical(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With dividerSize 8 and 5 items, position 4 is last: it gets 8 px after it only when
        // includeLast is set, and position 0 gets 8 px before it only when leadingSpace is set.
        val last = position == state.itemCount - 1
        val after = if (!last || includeLast) dividerSize else 0
        val before = if (position == 0 && leadingSpace) dividerSize else 0
        if (isVertical(parent)) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!includeLast && parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            if (isVertical(parent)) {
                drawable.setBounds(child.left, child.bottom, child.right, child.bottom + dividerSize)
            } else {
                drawable.setBounds(child.right, child.top, child.right + dividerSize, child.bottom)
            }
            drawable.draw(c)
        }
    }
}
