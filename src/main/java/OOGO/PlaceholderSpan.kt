/*
 * Reserves editor.placeholderWidth pixels in place of the spanned characters and draws nothing
 * there, so the text stays in the buffer but shows as blank space.
 */
package OOGO

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import codeview.CompletionEditText

class PlaceholderSpan(val editor: CompletionEditText) : ReplacementSpan() {
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return editor.placeholderWidth
    }
}
