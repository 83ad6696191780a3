/*
 * Handles touch itself: a drag scrolls the text, clamped to the scroll range set at layout.
 * Lifting the finger turns the tracked velocity into a fling, which the flinger animates. A new
 * touch stops any fling that is still running. Subclasses may replace the fling and stop steps.
 */
package app.book.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that scrolls its text by dragging and flinging (ScrollFlinger, eased by
 * QuinticOutInterpolator), within 0..[maxScrollY].
 */
open class ListHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, interpolatorKind: Int = 1) :
    AppCompatTextView(context, attrs) {

    /**
     * interpolatorKind defaults to 1; InfoPanelView passes 0.
     */
    @JvmField
    val interpolator: Interpolator = QuinticOutInterpolator(interpolatorKind)

    /** How far the text scrolls: its height less the view's. */
    @JvmField
    var maxScrollY = 0

    private val flinger by lazy(HolderFactory(this))
    private val velocityTracker by lazy(VelocityTrackerFactory)
    private var lastTouchY = 0f

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recomputed on each layout. For example, a text layout of 1200 plus 40 of padding in an
        // 800-high view gives 440; text shorter than the view gives 0.
        maxScrollY = maxOf(0, (layout?.height ?: 0) + totalPaddingTop + totalPaddingBottom - height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        velocityTracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                stopFling()
                lastTouchY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger up makes event.y smaller, so dy is positive and the text
                // scrolls further down.
                val dy = (lastTouchY - event.y).toInt()
                lastTouchY = event.y
                // Clamped so the scroll stays inside the range; at scrollY 400 with maxScrollY
                // 440, a dy of 100 becomes 40.
                scrollBy(0, dy.coerceIn(-scrollY, maxOf(0, maxScrollY - scrollY)))
            }
            MotionEvent.ACTION_UP -> {
                velocityTracker.computeCurrentVelocity(1000)
                // Negated because a downward finger velocity should scroll back toward the top.
                fling(-velocityTracker.yVelocity.toInt())
                velocityTracker.clear()
            }
            MotionEvent.ACTION_CANCEL -> velocityTracker.clear()
        }
        // Every event is consumed, so the view receives the whole gesture.
        return true
    }

    /** Stops a running fling. */
    protected open fun stopFling() = flinger.scroller.forceFinished(true)

    /** Flings the text at [velocityY] pixels a second. */
    protected open fun fling(velocityY: Int) {
        // lastY is reset to 0, the same point the scroller's fling starts from.
        flinger.lastY = 0
        flinger.scroller.fling(0, 0, 0, velocityY, 0, 0, Int.MIN_VALUE, Int.MAX_VALUE)
        flinger.postOnAnimation()
    }

    companion object {
        @JvmField
        val CLASS_INIT_MARKER = 0
    }
}
