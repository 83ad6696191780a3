/*
 * Draws a fixed string in the leading margin on the first line where the span starts, placed so it
 * ends at the margin's far edge from x. When the measured text is wider than config.margin,
 * textWidth keeps that width and getLeadingMargin widens to match, so the indent reported follows
 * the latest draw.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;

import app.click.dispatch.SpanUtils;
import app.style.SpanConfig;

public final class TextMarginSpan implements LeadingMarginSpan {
    @NonNull
    public final Paint textPaint = DrawCache.paint;
    @NonNull
    public final String text;
    @NonNull
    public final SpanConfig config;
    public int textWidth;
    public TextMarginSpan(@NonNull SpanConfig config, @NonNull String text) {
        this.config = config;
        this.text = text;
    }
    @Override
    public void drawLeadingMargin(@NonNull Canvas c, @NonNull Paint p, int x, int dir, int top, int baseline, int bottom, @NonNull CharSequence text, int start, int end, boolean first, @NonNull Layout layout) {
        if (!first) return;

        if (!SpanUtils.isSpanStart(text, this, start)) return;

        Paint paint = textPaint;
        paint.set(p);

        int margin = config.margin;

        int color = paint.getColor();

        paint.setColor(color);

        int strokeWidth = config.strokeWidth;
        if (strokeWidth != 0) {
            paint.setStrokeWidth(strokeWidth);
        }

        // Adding 0.5 before the int cast rounds the width to the nearest pixel.
        float m = paint.measureText(this.text) + .5f;
        int measured = (int) m;

        // 文本宽于边距时，边距随文本宽度扩大
        if (measured > margin) {
            textWidth = measured;
            margin = measured;
        } else {
            textWidth = 0;
        }

        // Left-to-right with margin 40, x 0 and width 12 gives drawX 28, so the text ends at the
        // margin edge; with dir -1 and x 300 it gives 28 + 260 = 288.
        int drawX = dir > 0 ? margin * dir + x - measured : margin - measured + (dir * margin + x);
        c.drawText(this.text, drawX, baseline, paint);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return Math.max(textWidth, config.margin);
    }
}
