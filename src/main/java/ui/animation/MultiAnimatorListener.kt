/*
 * Forwards animator callbacks by type. Type 0 sets a reveal overlay drawable at start and clears
 * it at end, and type 1 closes a drawer at end. Any other type restores a view exploded by
 * ExplosionView. target and view are cast per type, so both must match the type passed in.
 */
package ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import evreDor.cOOc0o.cCo0.widget.anima.explosion_field.ExplosionView
import com.google.android.material.circularreveal.CircularRevealWidget as RevealOverlayHost

/**
 * 按类型分发的动画监听器，携带两个关联对象
 */
class MultiAnimatorListener(
    val type: Int,
    val target: Any?,
    val view: Any?,
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        when (type) {
            0 -> (target as RevealOverlayHost).setCircularRevealOverlayDrawable(
                view as Drawable?
            )

            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> (target as RevealOverlayHost).setCircularRevealOverlayDrawable(
                null
            )

            // Closes the drawer without animation and resets the scrim color once the drawer
            // animation ends.
            1 -> (target as DrawerLayout).apply {
                closeDrawer(view as View,false)
                setScrimColor(-0x67000000)
            }

            else -> (target as ExplosionView).apply {
                // Drops the finished animator from the particle set. It then returns the view to
                // full scale and opacity and reattaches the field's click listener.
                particles.remove(animation)
                (view as View?)?.apply {
                    scaleX = 1f
                    scaleY = 1f
                    alpha = 1f
                    setOnClickListener(clickListener)
                }
            }
        }
    }
}
