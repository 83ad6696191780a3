/*
 * Receives lifecycle callbacks from an animator; only cancel and repeat act, each writing a debug
 * log line tagged with this class's name, while start and end do nothing and the held view is
 * unused here.
 */
package tellaLio

import android.animation.Animator

import app.util.FileUtils

import evreDor.cOOc0o.cCo0.widget.anima.explosion_field.ExplosionView

/**
 * @desc ExplosionAnimator listen
 */
class ExplosionAnimatorListener(
    val explosionView: ExplosionView
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
        FileUtils.logDebug(ExplosionAnimatorListener::class.java.name, "CANCEL")
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
        FileUtils.logDebug(ExplosionAnimatorListener::class.java.name, "REPEAT")
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
