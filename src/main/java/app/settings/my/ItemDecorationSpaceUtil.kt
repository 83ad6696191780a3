/*
 * Spaces the rows of a RecyclerView and can paint a divider in each gap. getItemOffsets reserves
 * the gap after an item, and onDraw paints the divider over that same area, both sized by space().
 * The orientation is read from a LinearLayoutManager, and any other layout manager counts as
 * vertical. The three public fields are read on every layout and draw pass.
 */
package app.settings.my

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spaceSize] dp after each item (after the last one only with [includeLast]) and fills the
 * gap with [divider].
 */
class ItemDecorationSpaceUtil(context: Context?) : RecyclerView.ItemDecoration() {
    var includeLast = true
    var divider: Drawable? = null
    var spaceSize = 0
    /**
     * Without a context the density is 1, so spaceSize is then taken as pixels.
     */
    private val density = context?.resources?.displayMetrics?.density ?: 1f

    /**
     * Converts dp to px and truncates: 10 dp at density 2.75 gives 27 px.
     */
    private fun space() = (spaceSize * density).toInt()

    private fun RecyclerView.isHorizontal() =
        (layoutManager as? LinearLayoutManager)?.orientation == LinearLayoutManager.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The last item is found by comparing the adapter position with state.itemCount, so it
        // works while the list scrolls.
        if (!includeLast && position == state.itemCount - 1) return
        if (parent.isHorizontal()) outRect.right = space() else outRect.bottom = space()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.isHorizontal()) {
                // The divider is drawn right of the child in a horizontal list and below it
                // otherwise, over the gap reserved in getItemOffsets.
                drawable.setBounds(child.right, child.top, child.right + space(), child.bottom)
            } else {
                drawable.setBounds(child.left, child.bottom, child.right, child.bottom + space())
            }
            drawable.draw(c)
        }
    }
}
