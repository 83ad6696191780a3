/*
 * Draws a horizontal progress bar with a round thumb and lets touches move the thumb, reporting
 * the position as a whole percentage from 0 to 100. Layout fixes the track ends and length, touch
 * handling moves thumbX within them, and onDraw paints the track, the filled part and the thumb
 * from that shared state. The isDrag flag both blocks touch input and switches between the normal
 * colors and the N colors. Progress set in code goes through a delayed SetProgressRunnable rather
 * than moving the thumb directly.
 */
package app.ui.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.click.dispatch.SetProgressRunnable
import com.bumptech.glide.AppHelpers
import com.talnodex.star.R

class DragProgressView : View {

    /**
     * When false, touches leave thumbX unchanged and onDraw uses progressColorN and circleColorN
     * instead.
     */
    private var isDrag = true
    private var mContext: Context? = null
    /**
     * Pixel x where the track starts: the larger of paddingLeft and circleRadius, set in onLayout.
     */
    internal var trackLeft = 0
    /**
     * Space kept at the right end: the larger of paddingRight and circleRadius, so the thumb
     * circle is not clipped at either end.
     */
    private var rightPadding = 0
    private var viewHeight = 0
    private var viewWidth = 0
    /**
     * Pixel x of the thumb centre, which is also where the filled line ends.
     */
    var thumbX = 0f
    private var backgroundPaint: Paint? = null
    private var progressPaint: Paint? = null
    private var circlePaint: Paint? = null

    private var progressBackgroundColor = 0
    private var progressColor = 0
    private var circleColor = 0
    private var circleShadowColor = 0
    private var circleRadius = 0
    private var progressHeight = 0
    private var onProgressListener: ((Int) -> Unit)? = null
    /**
     * Usable track width in pixels, used as the divisor when turning thumbX into a percentage.
     */
    internal var trackLength = 0f
    private var progressColorN = 0
    private var circleColorN = 0
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Passes null attributes, so the defaults branch is used; a null context throws here.
     */
    constructor(context: Context?) : this(context!!, null)

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        this.mContext = context
        progressBackgroundColor = ContextCompat.getColor(context, R.color.author_text)
        progressColor = ContextCompat.getColor(context, R.color.theme_color)
        circleColor = ContextCompat.getColor(context, R.color.theme_color)
        circleShadowColor = ContextCompat.getColor(context, R.color.white)
        // Each attribute falls back to the resource color or to AppHelpers.dpToPx(context, 10.0f)
        // when it is not set in the layout.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DragProgressView)
            isDrag = typedArray.getBoolean(R.styleable.DragProgressView_isDrag, true)
            circleRadius = typedArray.getLayoutDimension(
                R.styleable.DragProgressView_circleRadius,
                AppHelpers.dpToPx(context, 10.0f)
            )
            progressHeight = typedArray.getLayoutDimension(
                R.styleable.DragProgressView_progressHeight1,
                AppHelpers.dpToPx(context, 10.0f)
            )
            progressBackgroundColor = typedArray.getColor(
                R.styleable.DragProgressView_progressBackgroundColor,
                progressBackgroundColor
            )
            progressColor =
                typedArray.getColor(R.styleable.DragProgressView_progressColor, progressColor)
            circleColor = typedArray.getColor(R.styleable.DragProgressView_circleColor, circleColor)
            circleShadowColor = typedArray.getColor(
                R.styleable.DragProgressView_circleShadowColor,
                circleShadowColor
            )
            progressColorN = typedArray.getColor(R.styleable.DragProgressView_progressColorN,
                progressColor)
            circleColorN = typedArray.getColor(R.styleable.DragProgressView_circleColorN,
                circleColor)
            typedArray.getColor(R.styleable.DragProgressView_circleShadowColorN,
                circleShadowColor)
            typedArray.recycle()
        } else {
            // Without attributes the N colors equal the normal ones, so turning off drag changes
            // nothing visually.
            isDrag = true
            circleRadius = AppHelpers.dpToPx(context, 10.0f)
            progressHeight = AppHelpers.dpToPx(context, 10.0f)
            progressColorN = progressColor
            circleColorN = circleColor
        }

        backgroundPaint = Paint().apply {
            color = progressBackgroundColor
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeWidth = progressHeight.toFloat()
        }
        progressPaint = Paint().apply {
            color = progressColor
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeWidth = progressHeight.toFloat()
        }
        circlePaint = Paint().apply {
            isAntiAlias = true
            color = circleColor
            // Shadow blur comes from AppHelpers.dpToPx(mContext, 2.0f) with no offset; onMeasure
            // reserves the same amount on each side.
            setShadowLayer(AppHelpers.dpToPx(mContext, 2.0f).toFloat(), 0f, 0f, circleShadowColor)
            style = Paint.Style.FILL
        }
    }

    private fun setMotionProgress(event: MotionEvent) {
        if (!isDrag) {
            return
        }
        val x = event.x.toInt()
        thumbX = x.toFloat()

        // 设置进度条的最小和最大进度值
        if (thumbX < trackLeft) {
            thumbX = trackLeft.toFloat()
        } else if (thumbX > viewWidth - rightPadding) {
            thumbX = (viewWidth - rightPadding).toFloat()
        }
        // Example: width 300, trackLeft 20, rightPadding 20 give trackLength 260; a touch at x=150
        // gives (130*100)/260 = 50, while x=10 clamps to 20 and gives 0.
        val progress = (thumbX - trackLeft) * 100 / trackLength
        onProgressListener?.invoke(progress.toInt())
        invalidate()
    }

    /**
     * Keeps thumbX inside the track after the size changes, using the same bounds as the touch
     * handler.
     */
    fun clampProgress() {
        if (thumbX < trackLeft) {
            thumbX = trackLeft.toFloat()
        } else if (thumbX > viewWidth - rightPadding) {
            thumbX = (viewWidth - rightPadding).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isDrag) {
            progressPaint!!.color = progressColor
            circlePaint!!.color = circleColor
        } else {
            progressPaint!!.color = progressColorN
            circlePaint!!.color = circleColorN
        }
        canvas.drawLine(
            trackLeft.toFloat(),
            (viewHeight / 2).toFloat(),
            viewWidth -rightPadding.toFloat(),
            (viewHeight / 2).toFloat(),
            backgroundPaint!!
        )
        canvas.drawLine(
            trackLeft.toFloat(),
            (viewHeight / 2).toFloat(),
            thumbX,
            (viewHeight / 2).toFloat(),
            progressPaint!!
        )
        // A shadow layer on a drawn shape needs software rendering on hardware-accelerated
        // canvases on older Android versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        canvas.drawCircle(thumbX, (height / 2).toFloat(), circleRadius.toFloat(), circlePaint!!)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewWidth = width
        viewHeight = height
        trackLeft = paddingLeft
        if (paddingLeft  < circleRadius) {
            trackLeft = circleRadius
        }
        rightPadding = paddingRight
        if (paddingRight  < circleRadius) {
            rightPadding = circleRadius
        }
        // Clamping uses only the newly set bounds, so it can run before trackLength is recomputed.
        clampProgress()
        trackLength = (viewWidth - trackLeft - rightPadding).toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Width takes the size from the parent; the desired height fits the thumb diameter plus
        // the shadow on both sides, e.g. radius 10px plus 2px each side gives 24px.
        setMeasuredDimension(width, resolveSize(circleRadius * 2 + AppHelpers.dpToPx(mContext, 2.0f) * 2, heightMeasureSpec))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Returning true on down is what makes the later move events arrive here, even when
            // isDrag is false.
            MotionEvent.ACTION_DOWN -> {
                setMotionProgress(event)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                setMotionProgress(event)
                return true
            }

            else -> return super.onTouchEvent(event)
        }
    }

    /**
     * Redraws because onDraw picks its colors from isDrag.
     */
    fun setDrag(drag: Boolean) {
        isDrag = drag
        invalidate()
    }

    fun setOnProgressListener(onProgressListener: ((Int) -> Unit)?) {
        this.onProgressListener = onProgressListener
    }

    /**
     * Values outside 0..100 are ignored without any change; valid ones are handed to
     * SetProgressRunnable together with this view and the value 6, after a 100 ms delay.
     */
    fun setProgress(progress: Int) {
        if (progress > 100 || progress < 0) {
            return
        }
        postDelayed(SetProgressRunnable(this, progress, 6), 100)

    }
}
