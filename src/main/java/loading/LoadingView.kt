/*
 * Draws two opposite 90° arcs. While started, each frame advances their angle by speed degrees and
 * asks for the next frame. The spin is therefore a self-sustaining redraw loop that ends once
 * started is false.
 */
package loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.talnodex.star.R

/**
 * Rotating loading indicator (RotateLoading attrs): two arcs turn while shown. [show] makes it
 * visible and starts turning; [hide] stops and hides it.
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()
    private val speed: Int
    private var angle = 0f
    private var started = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RotateLoading)
        paint.color = a.getColor(R.styleable.RotateLoading_loading_color, Color.WHITE)
        paint.strokeWidth = a.getDimension(
            R.styleable.RotateLoading_loading_width, 6 * resources.displayMetrics.density
        )
        speed = a.getInt(R.styleable.RotateLoading_loading_speed, 10)
        a.recycle()
    }

    fun show() {
        started = true
        visibility = VISIBLE
        invalidate()
    }

    fun hide() {
        started = false
        // Once started is false the next onDraw returns before posting a frame, which ends the
        // loop.
        visibility = GONE
    }

    /** Turns (true) or stops turning, keeping its visibility. */
    fun setAutoLoading(loading: Boolean) {
        started = loading
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val inset = paint.strokeWidth
        // The arcs are drawn inset by the stroke width so their round caps are not cut off at the
        // view's edges.
        bounds.set(inset, inset, w - inset, h - inset)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!started) return
        canvas.drawArc(bounds, angle, 90f, false, paint)
        canvas.drawArc(bounds, angle + 180f, 90f, false, paint)
        // With the default speed of 10 a full turn takes 36 frames; the modulo keeps the angle
        // within 0..360.
        angle = (angle + speed) % 360
        postInvalidateOnAnimation()
    }
}
