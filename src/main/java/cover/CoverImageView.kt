/*
 * Shows a book cover at a fixed 5:7 shape. load either hands the path to Glide or clears the view
 * when there is no usable picture. With no picture, onDraw falls back to drawing the stored name
 * and author as text. The name and author are stored on every load, so the text always matches the
 * latest book.
 */
package cover

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * A book cover, 5:7 (width:height). [load] fetches the cover picture; without one (no path, or
 * covers restricted to Wi-Fi while off it) the book's name and author are drawn instead.
 */
class CoverImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
    }
    private var name: String? = null
    private var author: String? = null

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height follows width and the height spec is ignored; e.g. a measured width of 100 gives
        // 100 * 7 / 5 = 140 (integer division).
        setMeasuredDimension(measuredWidth, measuredWidth * 7 / 5)
    }

    fun load(path: String?, name: String?, author: String?, loadOnlyWifi: Boolean, sourceOrigin: String?) {
        this.name = name
        this.author = author
        if (path.isNullOrBlank() || (loadOnlyWifi && !onWifi())) {
            // Cancels any pending Glide request so an earlier book's picture cannot land here
            // later; the null drawable is what makes onDraw draw the text.
            Glide.with(this).clear(this)
            setImageDrawable(null)
            invalidate()
            return
        }
        Glide.with(this).load(path).into(this)
    }

    private fun onWifi(): Boolean {
        // A missing service or no active network counts as not on Wi-Fi, so Wi-Fi-only covers fall
        // back to text.
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawable != null) return
        textPaint.textSize = width / 8f
        name?.let { canvas.drawText(it, width / 2f, height / 3f, textPaint) }
        author?.let {
            textPaint.textSize = width / 12f
            canvas.drawText(it, width / 2f, height * 2 / 3f, textPaint)
        }
    }
}
