/*
 * Forwards each animation frame to one of several UI targets, chosen by the integer category given
 * at construction. The target is held as Any and cast inside the matching branch, so a category
 * paired with the wrong target type throws ClassCastException on the first frame. Most branches
 * read animatedValue as a Float and apply it as a corner radius, arrow progress or alpha. The
 * drawer branch uses animatedFraction instead, and the fallback branch reads an Int.
 */
package app.animation

import android.animation.ValueAnimator
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import app.explore.ExploreSourceDialog
import app.motion.Interpolation
import app.ui.progress.AnimatedProgressBar
import com.applovin.exoplayer2.ui.b
import com.google.android.material.internal.ClippableRoundedCornerLayout

class AnimatorUpdateHandler(val target: Any, val category: Int) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    when (category) {
      0 -> {
        // The layout keeps its current bounds, so only the corner radius changes from frame to
        // frame.
        val cornerRadius = animation.animatedValue as Float
        val layout = target as ClippableRoundedCornerLayout
        layout.Ooo000OoO(
          layout.left,
          layout.top,
          layout.right,
          layout.bottom,
          cornerRadius
        )
      }

      1 -> {
        b.Ooo000OoO(
          target as b,
          animation
        )
      }

      2 ->
        (target as DrawerLayout).setScrimColor(
          ColorUtils.setAlphaComponent(
            -1728053248,
            Interpolation.interpolate(
              animation.animatedFraction,
              com.google.android.material.navigation.Ooo000OoO.Ooo000OoO,
              0,
            ),
          ),
        )

      3 -> {
        val progress = animation.animatedValue as Float
        (target as DrawerArrowDrawable).progress = progress
      }

      4 -> {
        val cornerRadius = animation.animatedValue as Float
        (target as com.google.android.material.internal.ooo0O0oOooO_2).Ooo000OoO(
          cornerRadius,
        )
      }

      5 -> {
        val alpha = animation.animatedValue as Float
        (target as com.google.android.material.textfield.OOGO_2).oooo0O00o0.setAlpha(
          alpha,
        )
      }

      6 -> {
        // The Float alpha is scaled to the 0–255 Int range for the overlay, so 0.5 gives 127. The
        // unscaled Float is kept in overlayAlpha.
        val alpha = animation.animatedValue as Float
        val exploreSourceDialog = target as ExploreSourceDialog
        (target as ExploreSourceDialog).overlay.setAlpha(
          (255.0f * alpha).toInt(),
        )
        exploreSourceDialog.overlayAlpha = alpha
      }

      else -> {
        val progressBar = target as AnimatedProgressBar
        val n = progressBar.progress
        // The bar is written only while its progress differs from targetProgress. Once the two
        // match, later frames leave it unchanged.
        if (n < progressBar.targetProgress || n > progressBar.targetProgress) {
          progressBar.progress = animation.animatedValue as Int
        }
      }
    }
  }
}
