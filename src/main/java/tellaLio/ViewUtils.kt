/*
 * Holds the screen density, a shared Canvas and static helpers for text contrast, bitmap creation
 * with retries, visibility, backgrounds and the overscroll colour of lists. @JvmStatic lets Java
 * callers use the marked helpers without INSTANCE.
 */
package tellaLio

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.EdgeColorEdgeEffectFactory

/**
 * @desc View utils
 */
object ViewUtils {
    /**
     * Read once from the system resources when the object first loads; ExplosionAnimator's pixel
     * sizes are derived from it.
     */
    val DENSITY: Float = Resources.getSystem().displayMetrics.density
    val SCRATCH_CANVAS = Canvas()

    fun setTextColorForBackground(textView: TextView, color: Int) {
        // Weighted brightness of the colour: pure red gives 0.299 × 255 ≈ 76, which is below 192,
        // so the text turns white; pure white gives 255, so the text turns black.
        val b: Double = (0.587*Color.green(color) + 0.299*Color.red(color) +
                0.114*Color.blue(color))
        if (b < 192) textView.setTextColor(Color.WHITE) else textView.setTextColor(Color.BLACK)
    }

    /**
     * Each OutOfMemoryError triggers a gc request and one recursive retry; a retryCount of 2
     * allows three attempts in all before the method returns null.
     */
    fun createBitmapSafely(width: Int, height: Int, config: Bitmap.Config, retryCount: Int): Bitmap? {
        return try {
            Bitmap.createBitmap(width, height, config)
        } catch (e: OutOfMemoryError) {
            if (retryCount > 0) {
                System.gc()
                createBitmapSafely(width, height, config, retryCount - 1)
            } else {
                null
            }
        }
    }

    @JvmStatic
    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun gone(view: View) {
        view.visibility = View.GONE
    }

    /** Visible when [visible], otherwise gone. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setBackground(view: View, drawable: Drawable?) {
        view.background = drawable
    }

    /** Tints the list's overscroll glow with [color]. */
    @JvmStatic
    fun setEdgeEffectColor(recyclerView: RecyclerView, color: Int) {
        recyclerView.edgeEffectFactory = EdgeColorEdgeEffectFactory(color)
    }
}
