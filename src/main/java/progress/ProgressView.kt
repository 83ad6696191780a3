/*
 * Draws a horizontal bar of levels equal steps. It paints a flat background, a gradient fill up to
 * shownLevel, and each level's label right-aligned to its step's end below the bar.
 * setCurrentLevel stores the target level and runs a ValueAnimator from the drawn fill to it,
 * redrawing on each frame. Label colours follow the target at once, so they switch before the fill
 * arrives.
 */
package progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.talnodex.star.R

/**
 * Level bar of the ad-free dialog (LevelProgressBar attrs): a background bar split into
 * [setLevels] equal steps, filled in a start→end gradient up to the current level, with each
 * level's text under its step end (chosen colour for the levels reached). [setCurrentLevel]
 * moves the fill there over the [setAnimMaxTime] duration.
 */
class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textChooseColor: Int
    private val textUnChooseColor: Int
    private val bgColor: Int
    private val startColor: Int
    private val endColor: Int
    private val barHeight: Float
    private var levels = 1
    private var levelTexts: Array<String> = emptyArray()
    private var currentLevel = 0
    private var animMaxTime = 0L
    /** The drawn fill, 0..levels; follows currentLevel through the animation. */
    private var shownLevel = 0f
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LevelProgressBar)
        textChooseColor = a.getColor(R.styleable.LevelProgressBar_levelTextChooseColor, 0xFF000000.toInt())
        textUnChooseColor = a.getColor(R.styleable.LevelProgressBar_levelTextUnChooseColor, 0xFF9E9E9E.toInt())
        paint.textSize = a.getDimension(R.styleable.LevelProgressBar_levelTextSize, 12 * resources.displayMetrics.density)
        bgColor = a.getColor(R.styleable.LevelProgressBar_progressBgColor, 0xFFE0E0E0.toInt())
        startColor = a.getColor(R.styleable.LevelProgressBar_progressStartColor, 0xFFFFC107.toInt())
        endColor = a.getColor(R.styleable.LevelProgressBar_progressEndColor, 0xFFFF5722.toInt())
        barHeight = a.getDimension(R.styleable.LevelProgressBar_progressHeight, 6 * resources.displayMetrics.density)
        a.recycle()
    }

    fun setLevels(levels: Int) {
        // At least one step, so the divisions by levels in onDraw never divide by zero.
        this.levels = levels.coerceAtLeast(1)
        invalidate()
    }

    fun setLevelTexts(texts: Array<String>) {
        levelTexts = texts
        invalidate()
    }

    fun setAnimMaxTime(millis: Int) {
        animMaxTime = millis.toLong()
    }

    fun setCurrentLevel(level: Int) {
        // The level is clamped to 0..levels using the levels set at the time of the call, so
        // setLevels has to come first.
        currentLevel = level.coerceIn(0, levels)
        // A new target cancels the running animation and starts from wherever the fill was last
        // drawn, so the fill never jumps back.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(shownLevel, currentLevel.toFloat()).apply {
            duration = animMaxTime
            addUpdateListener {
                shownLevel = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for room for the bar plus two text heights; e.g. a 12 px bar and 24 px text with no
        // padding ask for 60 px, within the height spec's limits.
        val wanted = (barHeight + paint.textSize * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val top = paddingTop.toFloat()
        paint.shader = null
        paint.color = bgColor
        canvas.drawRect(left, top, right, top + barHeight, paint)
        // E.g. 4 levels over 400 px with shownLevel 2.5 fill to 250 px.
        val fillEnd = left + (right - left) * shownLevel / levels
        if (fillEnd > left) {
            // The gradient spans the whole bar, so a partial fill shows only the start part of the
            // colour range.
            paint.shader = LinearGradient(left, 0f, right, 0f, startColor, endColor, Shader.TileMode.CLAMP)
            canvas.drawRect(left, top, fillEnd, top + barHeight, paint)
            paint.shader = null
        }
        val textY = top + barHeight + paint.textSize * 1.5f
        for (i in levelTexts.indices) {
            val text = levelTexts[i]
            val stepEnd = left + (right - left) * (i + 1) / levels
            // With currentLevel 2 the first two labels take the chosen colour.
            paint.color = if (i < currentLevel) textChooseColor else textUnChooseColor
            // Each label's right edge sits on its step end; e.g. the first of 4 steps over 400 px
            // ends at 100. A label too wide for that is pushed right to start at the bar's left
            // edge.
            canvas.drawText(text, (stepEnd - paint.measureText(text)).coerceAtLeast(left), textY, paint)
        }
    }
}
