package fastscroll

import android.view.View
import android.view.ViewPropertyAnimator

/**
 * A fast scroller's parts: the bubble and the scrollbar views, each with the animator that is
 * hiding it (null when none runs; bubble.BubbleAnimatorListener clears it at the end).
 */
class BubbleController(val mBubbleView: View, val mScrollbar: View) {
    var bubbleAnimator: ViewPropertyAnimator? = null
    var scrollbarAnimator: ViewPropertyAnimator? = null
}
