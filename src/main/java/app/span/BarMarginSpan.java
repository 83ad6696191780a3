/*
 * Draws a leading-margin decoration in one of two forms chosen by kind: 0 paints a faint vertical
 * bar beside the lines and reserves config.margin as indent, any other kind paints a faint
 * horizontal rule through the middle of the line and reserves no indent. Both copy the text paint
 * into the Paint and Rect taken from DrawCache, which BulletMarginSpan also draws with, so their
 * contents are overwritten on every draw.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;

import io.noties.markwon.utils.ColorUtils;
import app.style.SpanConfig;

/**
 * 引用竖条（kind 为 0）与分割线样式
 **/
public final class BarMarginSpan implements LeadingMarginSpan {
    public final int kind;
    @NonNull
    public final SpanConfig config;
    @NonNull
    public final Rect barRect;
    @NonNull
    public final Paint barPaint;

    public BarMarginSpan(@NonNull SpanConfig config, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1 -> {
                barRect = DrawCache.rect;
                barPaint = DrawCache.paint;
                this.config = config;
            }
            default -> {
                barRect = DrawCache.rect;
                barPaint = DrawCache.paint;
                this.config = config;
            }
        }
    }

    @Override
    public void drawLeadingMargin(@NonNull Canvas c, @NonNull Paint p, int x, int dir, int top, int baseline, int bottom, @NonNull CharSequence text, int start, int end, boolean first, @NonNull Layout layout) {
        switch (kind) {
            case 0 -> {
                var barWidth = config.barWidth;
                if (barWidth == 0) {
                    // With no configured bar width it falls back to a quarter of the margin,
                    // rounded: margin 26 gives (int)(6.5 + 0.5) = 7.
                    barWidth = (int) (.25f * config.margin + 0.5f);
                }
                Paint paint = barPaint;
                paint.set(p);

                int paintColor = paint.getColor();
                // Keeps the text colour but sets alpha 25 out of 255, so the bar stays faint in
                // any theme.
                int color = ColorUtils.applyAlpha(paintColor, 25);

                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);

                // The bar starts one barWidth from x in the text direction; min and max order the
                // edges for right-to-left: x 300, dir -1, width 6 gives 294 and 288, drawn as
                // 288..294.
                int b1 = x + dir * barWidth;
                int b2 = dir * barWidth + b1;
                final int left = Math.min(b1, b2);
                final int right = Math.max(b1, b2);

                var rect = barRect;
                rect.set(
                    left,
                    top,
                    right,
                    bottom
                );
                c.drawRect(rect, paint);
            }

            default -> {
                // Vertical middle of the line: top 10 and bottom 50 give 30.
                int baseline2 = (bottom - top) / 2 + top;
                Paint paint = barPaint;
                paint.set(p);

                int color = paint.getColor();
                color = ColorUtils.applyAlpha(color, 25);
                paint.setColor(color);
                paint.setStyle(Paint.Style.FILL);

                int lineWidth = config.lineWidth;
                // A negative lineWidth keeps the stroke width copied from the text paint.
                if (lineWidth >= 0) {
                    paint.setStrokeWidth(lineWidth);
                }
                int strokeWidth = (int) (paint.getStrokeWidth() + 0.5f);
                // Half the width rounds up, so stroke 3 gives 2 and a rule centred on 30 spans
                // 28..32.
                int halfWidth = (int) (strokeWidth / 2f + 0.5f);
                int left;
                int right;
                // The rule runs from x to the canvas edge on the text side; for right-to-left it
                // reaches from x minus the canvas width up to x.
                if (dir > 0) {
                    left = x;
                    right = c.getWidth();
                } else {
                    right = x;
                    left = x - c.getWidth();
                }

                int top2 = baseline2 - halfWidth;
                int bottom2 = halfWidth + baseline2;

                var rect = barRect;
                rect.set(left, top2, right, bottom2);
                c.drawRect(rect, paint);
            }
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return switch (kind) {
            // Only the bar reserves indent; the rule is drawn over the line without shifting text.
            case 0 -> config.margin;
            default -> 0;
        };
    }
}
