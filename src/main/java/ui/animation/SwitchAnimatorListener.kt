/*
 * Dispatches animator callbacks on an integer type, casting the single target to the object that
 * type expects. A mismatched target therefore fails with a cast exception at the first callback it
 * handles. Type 8 forwards start, cancel and end to an AnimationCallbacks, and types 2 to 4
 * advance progress-indicator colors on each repeat. The remaining types reset state on a behavior,
 * view or controller when the animation ends, and types without a branch fall through to the
 * adapter's defaults.
 */
package ui.animation

import progress.CircularIndeterminateDelegate
import progress.ContiguousIndeterminateDelegate
import progress.DisjointIndeterminateDelegate

import app.animation.SlideController

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.view.ViewOverlay

import loading.LoadingView2

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.OOo0Oo0oO_2
import com.google.android.material.internal.oOoooo0O0O
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.tooltip.TooltipDrawable
import com.google.android.material.transformation.ExpandableTransformationBehavior

import compat.AdResultHandler
import motion.AnimationCallbacks

import java.util.ArrayList

/**
 * 按类型分发动画回调的监听器
 */
class SwitchAnimatorListener(
    val target: Any?,
    val type: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        when (type) {
            8 -> {
                (target as AnimationCallbacks).onCancel()
            }

            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (type) {
            8 -> {
                (target as AnimationCallbacks).onStart(animation)
            }

            // Makes the loading view visible as soon as its animation starts.
            13 -> {
                (target as LoadingView2).visibility = View.VISIBLE
            }

            else -> super.onAnimationStart(animation)
        }

    }

    override fun onAnimationRepeat(animation: Animator) {
        when (type) {
            2 -> {
                super.onAnimationRepeat(animation)
                with(target as CircularIndeterminateDelegate) {
                    // Steps the offset by four, wrapping at the color count: with 3 colors an
                    // offset of 0 becomes 1, and with 4 colors it stays at 0.
                    colorIndexOffset = (colorIndexOffset + 4) % spec.indicatorColors.size
                }
            }

            3 -> {
                super.onAnimationRepeat(animation)
                with(target as ContiguousIndeterminateDelegate) {
                    // 切换到下一个指示器颜色
                    colorIndex =
                        (colorIndex + 1) % spec.indicatorColors.size
                    // Raises dirtyColors together with each index change. With 3 colors the index
                    // cycles 0, 1, 2, 0 on successive repeats; type 4 follows the same steps.
                    dirtyColors = true
                }
            }

            4 -> {
                super.onAnimationRepeat(animation)
                with(target as DisjointIndeterminateDelegate) {
                    // 切换到下一个指示器颜色
                    colorIndex =
                        (colorIndex + 1) % spec.indicatorColors.size
                    dirtyColors = true
                }
            }

            else -> {
                super.onAnimationRepeat(animation)
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                (target as ExpandableTransformationBehavior).ooo0O0000O00 = null
            }

            1  -> (target as BottomSheetBehavior<*>).apply {
                // Calls o0oo00 with 5 on the behavior, then requests layout on the referenced view
                // only when the reference still holds one.
                target.o0oo00(5)
                oO0oOooOO00oo?.run {
                    if (get() != null) get().requestLayout()
                }
            }

            5 -> {
                (target as SlideController).contentView.apply {
                    // Resets the content translation and the controller's offset to zero together
                    // when the slide ends.
                    translationY = 0f
                }.apply {
                    target.updateOffset(0f)
                }
            }

            6 -> {
                (target as View?)?.visibility = View.VISIBLE
            }

            7 -> (target as SideSheetBehavior<*>).apply {
                // Follows the same sequence as type 1 for a side sheet: ooo0O0oOooO(5), then a
                // layout request if the referenced view is still present.
                ooo0O0oOooO(5)
                oOOooOooO0O0?.run {
                    if (get() != null) get().requestLayout()
                }
            }

            8 -> {
                (target as AnimationCallbacks).onEnd()
            }

            9 -> {
                (target as oOoooo0O0O).apply {
                    // Clears the stored animator only if it is the one that ended, so a newer
                    // animator assigned in the meantime is kept.
                    if (Oo000oo0 === animation) Oo000oo0 = null
                }
            }

            10 -> {
                super.onAnimationEnd(animation)
                target as com.google.android.material.slider.ooo0O0000O00_2
                // The helper may return null, which leaves handler null. In that case the !! in
                // the loop requires the Goo0O list to be empty; otherwise each tooltip drawable is
                // removed from the group's overlay.
                val group: ViewGroup? = OOo0Oo0oO_2.oooo0O00o0(target)
                val handler = if (group == null) null else AdResultHandler(group)
                for (drawable in target.Goo0O as ArrayList<TooltipDrawable>) {
                    (handler!!.overlay as ViewOverlay).remove(drawable)
                }
            }

            11 -> (target as com.google.android.material.textfield.OOGO_2)
                .apply {
                    // Runs OooOo0 before starting o0oOO00, so the next animation is started from
                    // this end callback.
                    OooOo0()
                    o0oOO00.start()
                }

            12 -> {
                (target as HideBottomViewOnScrollBehavior<*>).o0oOoOOo0 = null
            }

            else -> {
                super.onAnimationEnd(animation)
            }
        }
    }
}
