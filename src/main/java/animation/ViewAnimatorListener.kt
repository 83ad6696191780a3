/*
 * Feeds each frame of a float ValueAnimator into a ProgressRingView and asks it to redraw with
 * postInvalidate. Modes 0 and 2 write the fraction to colorProgress and blend currentColor: mode 0
 * between startColor and middleColor using 1 - v, mode 2 between middleColor and endColor using v.
 * Mode 1 and any other mode write the fraction to progress.
 */
package animation

import android.animation.ValueAnimator
import helper.AppHelper
import progress.ProgressRingView

class ViewAnimatorListener(
    private val view: ProgressRingView,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // The cast needs the animator to produce Float values, as ValueAnimator.ofFloat
                // does; any other value type throws ClassCastException here.
                val v = animation.animatedValue as Float
                view.colorProgress = v
                view.currentColor =
                    AppHelper.blendColor(1 - v, view.startColor, view.middleColor)
                view.postInvalidate()
            }

            1 -> {
                view.progress = animation.animatedValue as Float
                view.postInvalidate()
            }

            2 -> {
                val v = animation.animatedValue as Float
                view.colorProgress = v
                view.currentColor =
                    AppHelper.blendColor(v, view.middleColor, view.endColor)
                view.postInvalidate()
            }

            else -> {
                view.progress = animation.animatedValue as Float
                view.postInvalidate()
            }
        }
    }
}
