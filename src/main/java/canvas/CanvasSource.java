/*
 * Contract for a drawing source that tracks readiness, creates a canvas of a given size, draws
 * onto a target canvas and can be recycled.
 */
package canvas;

import android.graphics.Canvas;

public interface CanvasSource {

    boolean isReady();

    void markReady();

    void invalidate();

    Canvas createCanvas(int width, int height);

    int getWidth();

    int getHeight();

    void draw(Canvas canvas);

    void recycle();

}
