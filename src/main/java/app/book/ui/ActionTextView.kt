/*
 * Builds a rounded, stroked background once, when the view is created. The stroke takes the text
 * colour at that moment, and the radius comes from the StrokeTextView radius attribute.
 */
package app.book.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.talnodex.star.R

/** A text button framed by a rounded stroke in its text colour (StrokeTextView attrs). */
class ActionTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        // The default radius is 2dp, converted to pixels with the screen density.
        val radius = a.getDimension(R.styleable.StrokeTextView_radius, 2 * resources.displayMetrics.density)
        a.recycle()
        background = GradientDrawable().apply {
            cornerRadius = radius
            // The stroke is one dp wide, rounded down to whole pixels but never less than one
            // pixel.
            setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), currentTextColor)
        }
    }
}
