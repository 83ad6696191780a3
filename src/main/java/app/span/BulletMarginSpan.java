/*
 * Draws a list bullet in the leading margin and reserves config.margin as indent for every line.
 * It draws only on a paragraph's first line and only where SpanUtils.isSpanStart accepts this span
 * at start. The bullet measures half the smaller of margin and text height, centred in the margin
 * horizontally and on the text's middle vertically. It uses the shared DrawCache paint and rects,
 * overwritten on each call.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;

import app.click.dispatch.SpanUtils;
import app.style.SpanConfig;

/**
 * 符号样式列表
 **/
public final class BulletMarginSpan implements LeadingMarginSpan {
    @NonNull
    public final SpanConfig config;
    public final int shape;
    @NonNull
    public final Paint bulletPaint = DrawCache.paint;
    @NonNull
    public final RectF bulletBounds = DrawCache.rectF;
    @NonNull
    public final Rect bulletRect = DrawCache.rect;

    public BulletMarginSpan(@NonNull SpanConfig config, int shape) {
        this.config = config;
        this.shape = shape;
    }

    @Override
    public void drawLeadingMargin(@NonNull Canvas c, @NonNull Paint p, int x, int dir, int top, int baseline, int bottom, @NonNull CharSequence text, int start, int end, boolean first, @NonNull Layout layout) {
        if (!first) return;
        if (!SpanUtils.isSpanStart(text, this, start)) return;
        var paint = bulletPaint;
        paint.set(p);
        int margin = config.margin;
        int color = paint.getColor();
        paint.setColor(color);
        int strokeWidth = config.strokeWidth;
        if (strokeWidth != 0) {
            paint.setStrokeWidth(strokeWidth);
        }
        // Restoring in finally returns the canvas to its saved state even if drawing throws.
        int saveCount = c.save();
        try {
            float textHeight = paint.descent() - paint.ascent();
            int lineHeight = (int) (textHeight + 0.5f);
            // Worked case: margin 40 and text height 20.4 give lineHeight 20, size 10;
            // left-to-right at x 0 gives left 15 and right 25.
            int minSize = Math.min(margin, lineHeight);
            int size = minSize / 2;
            // For right-to-left the margin lies to the left of x.
            int edge = dir <= 0 ? x - margin : x;
            int left = edge + (margin - size) / 2;
            int right = left + size;
            // Ascent is negative and descent positive, so their half-sum is the offset to the
            // glyph middle: ascent -16, descent 4 gives (int)(-6 + 0.5) = -5, five pixels above
            // the baseline.
            int centerY = baseline + (int) ((paint.descent() + paint.ascent()) / 2f + 0.5f);
            int halfSize = size / 2;
            int bulletTop = centerY - halfSize;
            int bulletBottom = size + bulletTop;
            int currentShape = shape;
            // 0 为实心圆，1 为空心圆，其余为实心方块
            if (currentShape != 0 && currentShape != 1) {
                var rect = bulletRect;
                rect.set(left, bulletTop, right, bulletBottom);
                paint.setStyle(Paint.Style.FILL);
                c.drawRect(rect, paint);
            } else {
                var rect = bulletBounds;
                var v = shape;
                rect.set(left, bulletTop, right, bulletBottom);

                Paint.Style s;
                if (v == 0) {s = Paint.Style.FILL;} else {s = Paint.Style.STROKE;}
                paint.setStyle(s);
                c.drawOval(rect, paint);
            }
        } finally {
            c.restoreToCount(saveCount);
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return config.margin;
    }
}
