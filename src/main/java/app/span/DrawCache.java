package app.span;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * One paint and one rect of each kind shared by the spans: drawing runs on the main thread
 * only, and each span resets them before use.
 **/
public final class DrawCache {
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public static final Rect rect = new Rect();
    public static final RectF rectF = new RectF();

    private DrawCache() {
    }
}
