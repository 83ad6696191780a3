/*
 * Draws a round check box in three layers: an outer circle in currentColor, an inner circle in
 * startColor scaled by colorProgress, and a tick while checked and animating. Toggling goes
 * through the checked setter. The setter puts the colour and inner scale in their end state,
 * redraws and then informs the listener. Within this class colorProgress is only set in that
 * setter, and progress is only read.
 */
package progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.talnodex.star.R

/**
 * Round check box (SmoothCheckBox attrs): a ring whose colour and size are animated on a toggle
 * (ClickDispatcher kind 25 with ViewAnimatorListener) and a tick drawn once [animating] is set.
 * [colorProgress] scales the inner circle, [progress] the ring.
 */
class ProgressRingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** Colour of the inner circle (unchecked). */
    var startColor: Int
    /** Colour of the ring when checked. */
    var middleColor: Int
    /** Colour of the ring when unchecked. */
    var endColor: Int
    var currentColor: Int
    var duration: Int
    var colorProgress = 1f
    var progress = 1f
    var animating = false
    var onCheckedChangeListener: ((ProgressRingView, Boolean) -> Unit)? = null

    var checked = false
        set(value) {
            // Setting the same value again does nothing and fires no listener.
            if (field == value) return
            field = value
            animating = value
            // Checked shrinks the inner circle to 0 so the whole disc shows middleColor; unchecked
            // restores it to full size, leaving only a rim of endColor.
            colorProgress = if (value) 0f else 1f
            currentColor = if (value) middleColor else endColor
            invalidate()
            onCheckedChangeListener?.invoke(this, value)
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val tick = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SmoothCheckBox)
        tickPaint.color = a.getColor(R.styleable.SmoothCheckBox_color_tick, Color.WHITE)
        tickPaint.strokeWidth = a.getDimension(
            R.styleable.SmoothCheckBox_stroke_width, 3 * resources.displayMetrics.density
        )
        middleColor = a.getColor(R.styleable.SmoothCheckBox_color_checked, Color.parseColor("#FB4846"))
        startColor = a.getColor(R.styleable.SmoothCheckBox_color_unchecked, Color.WHITE)
        endColor = a.getColor(R.styleable.SmoothCheckBox_color_unchecked_stroke, Color.parseColor("#DFDFDF"))
        duration = a.getInt(R.styleable.SmoothCheckBox_duration, 300)
        a.recycle()
        currentColor = endColor
    }

    fun toggle() {
        checked = !checked
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val r = minOf(cx, cy)
        paint.color = currentColor
        canvas.drawCircle(cx, cy, r * progress, paint)
        paint.color = startColor
        // The inner circle falls short of the outer one by the tick stroke width; e.g. r 20 and
        // stroke 6 leave a 6 px rim at colorProgress 1.
        canvas.drawCircle(cx, cy, (r - tickPaint.strokeWidth) * colorProgress, paint)
        if (animating && checked) {
            tick.reset()
            // The tick's points are fractions of r; with cx = cy = r = 20 the path runs (11,20),
            // (18,27), (29,14).
            tick.moveTo(cx - r * 0.45f, cy)
            tick.lineTo(cx - r * 0.1f, cy + r * 0.35f)
            tick.lineTo(cx + r * 0.45f, cy - r * 0.3f)
            canvas.drawPath(tick, tickPaint)
        }
    }
}
