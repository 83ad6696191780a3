/*
 * Builds drawables in code from the fragment's resources; each call returns a new instance.
 */
package app.theme

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.talnodex.star.R

object DivDrawables {

    /** Rounded panel behind the reading records of the "mine" tab. */
    fun recordDrawable(fragment: Fragment): Drawable = GradientDrawable().apply {
        // 8 dp in px; at density 2.75 that is 22 px.
        cornerRadius = 8 * fragment.resources.displayMetrics.density
        // The colour is resolved from the fragment's context, so this call needs the fragment to
        // be attached.
        setColor(ContextCompat.getColor(fragment.requireContext(), R.color.setting_space_bg))
    }
}
