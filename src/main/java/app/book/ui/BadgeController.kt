package app.book.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.talnodex.star.R

/** A small count badge: white text on a rounded red ground (BadgeView attrs). */
class BadgeController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BadgeView)
        val radius = a.getDimension(R.styleable.BadgeView_radius, 8 * resources.displayMetrics.density)
        val flatAngle = a.getBoolean(R.styleable.BadgeView_up_flat_angle, false)
        a.recycle()
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        background = GradientDrawable().apply {
            setColor(Color.RED)
            // With up_flat_angle the top corners stay square.
            cornerRadii = if (flatAngle) floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
            else FloatArray(8) { radius }
        }
    }

    /** Shows [count]; none (0 or less) hides the badge. */
    fun setBadgeCount(count: Int) {
        text = count.toString()
        visibility = if (count > 0) VISIBLE else GONE
    }
}
