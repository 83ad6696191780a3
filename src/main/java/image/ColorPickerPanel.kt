/*
 * Draws an image as a circle centred in the view, with the shorter side as its diameter. Each pass
 * paints the background fill first, then the image clipped to the circle, then the border and the
 * text on top. Colours, border width and text are read once from the CircleImageView attributes at
 * construction.
 */
package image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.talnodex.star.R

/**
 * Round picture (CircleImageView attrs): the image clipped to a circle with an optional border
 * and a centred text. [editMode] marks a style entry that may be edited by a long press.
 */
class ColorPickerPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    @JvmField
    var editMode = false

    private val clip = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val text: String?

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
        borderPaint.strokeWidth = a.getDimension(R.styleable.CircleImageView_civ_border_width, 0f)
        borderPaint.color = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        fillPaint.color = a.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT)
        text = a.getString(R.styleable.CircleImageView_text)
        textPaint.color = a.getColor(R.styleable.CircleImageView_textColor, Color.BLACK)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // In a 200×100 view r is 50, so the circle is 100 wide and centred, leaving the sides
        // empty.
        val r = minOf(cx, cy)
        canvas.drawCircle(cx, cy, r, fillPaint)
        clip.reset()
        clip.addCircle(cx, cy, r, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        // The border is inset by half the stroke so the whole line stays inside the circle; a zero
        // width draws no border.
        if (borderPaint.strokeWidth > 0) {
            canvas.drawCircle(cx, cy, r - borderPaint.strokeWidth / 2, borderPaint)
        }
        text?.let {
            textPaint.textSize = r / 2
            // Shifting the baseline by half of ascent plus descent (ascent is negative) centres
            // the text on cy; its size is half the radius.
            canvas.drawText(it, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
    }
}
