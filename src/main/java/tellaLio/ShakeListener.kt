/*
 * On each animator frame, moves the view by a fresh random offset, so a running animation makes it
 * jitter in place.
 */
package tellaLio

import android.animation.ValueAnimator
import android.view.View

import java.util.Random

/**
 * @desc Shake listen
 */
class ShakeListener(
    val view: View
) : ValueAnimator.AnimatorUpdateListener {
    val random = Random()
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The offset is up to ±2.5% of the size; for a 200 px wide view, dx lies within ±5 px.
        // Translation is set rather than added, so offsets never build up.
        val dx: Float = view.width*0.05f*(random.nextFloat() - 0.5f)
        val dy: Float = view.height*0.05f*(random.nextFloat() - 0.5f)
        view.translationX = dx
        view.translationY = dy
    }
}
