/*
 * When a bubble or scrollbar animation stops, hides the matching view of the BubbleController and
 * sets the controller's field for that animator back to null. The type chosen at construction
 * decides which view and field are touched. onAnimationCancel and onAnimationEnd do the same work.
 */
package bubble

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import fastscroll.BubbleController

// Type 0 hides the bubble view when the animation stops; any other type hides the scrollbar.
class BubbleAnimatorListener(owner: BubbleController, type: Int)
    : AnimatorListenerAdapter() {
    val owner: BubbleController = owner
    val type: Int = type

    /**
     * Cancel runs the same steps as a normal end, so the view is hidden and the field cleared
     * however the animation stops.
     */
    override fun onAnimationCancel(animation: Animator) {
        when (type) {
            0 -> {
                super.onAnimationCancel(animation)
                owner.mBubbleView.visibility = 4
                owner.bubbleAnimator = null
            }

            else -> {
                super.onAnimationCancel(animation)
                owner.mScrollbar.visibility = 4
                owner.scrollbarAnimator = null
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                super.onAnimationEnd(animation)
                owner.mBubbleView.visibility = 4
                owner.bubbleAnimator = null
            }

            else -> {
                super.onAnimationEnd(animation)
                owner.mScrollbar.visibility = 4
                owner.scrollbarAnimator = null
            }
        }
    }
}
