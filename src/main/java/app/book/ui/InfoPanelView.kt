/*
 * Works like its parent, but passes interpolator kind 0 and drives flings with its own flinger. It
 * overrides both stop and fling so that the parent's flinger is never used.
 */
package app.book.ui

import android.content.Context
import android.util.AttributeSet

/**
 * A [ListHost] whose fling runs through ScrollFlingerAlt, eased by QuinticOutInterpolator kind 0.
 */
class InfoPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ListHost(context, attrs, 0) {

    private val flinger by lazy { ScrollFlingerAlt(this) }

    override fun stopFling() = flinger.scroller.forceFinished(true)

    override fun fling(velocityY: Int) {
        flinger.lastY = 0
        // The fling starts at 0 with unbounded y limits, so the scroller's position is an offset
        // from where the fling began.
        flinger.scroller.fling(0, 0, 0, velocityY, 0, 0, Int.MIN_VALUE, Int.MAX_VALUE)
        flinger.postOnAnimation()
    }

    companion object {
        @JvmField
        val CLASS_INIT_MARKER = 0
    }
}
