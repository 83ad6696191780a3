/*
 * Runs a fling on a ListHost one animation frame at a time: the OverScroller yields absolute Y
 * positions, run() turns each into a delta from lastY and scrolls the host by it, clamped so
 * scrollY stays within 0..maxScrollY. Each frame posts the next one while the scroller is still
 * computing, and postOnAnimation only flags a repost when called from inside run().
 */
package app.book.ui;

import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

// 在动画帧中推进宿主视图的惯性滚动，滚动范围限制在 0 到 maxScrollY 之间
public final class ScrollFlinger implements Runnable {
    public boolean rescheduled;
    public boolean running;
    public int lastY;
    public final ListHost host;
    public final OverScroller scroller;

    public ScrollFlinger(ListHost h) {
        host = h;
        scroller = new OverScroller(h.getContext(), h.interpolator);
    }

    // 正在执行 run() 时只做标记，结束后再重新投递
    public final void postOnAnimation() {
        if (running) rescheduled = true;
        else {
            host.removeCallbacks(this);
            ViewCompat.postOnAnimation(host, this);
        }
    }

    @Override
    public final void run() {
        rescheduled = false;
        running = true;
        var sc = scroller;
        if (sc.computeScrollOffset()) {
            int currY = sc.getCurrY(), dy = currY - lastY;
            lastY = currY;
            var h = host;
            // Clamping stops exactly at the edge: with scrollY 30 and dy -50 it scrolls by
            // max(-50, -30) = -30, landing at 0.
            if (dy < 0 && h.getScrollY() > 0) h.scrollBy(0, Math.max(dy, -h.getScrollY()));
            else if (dy > 0 && h.getScrollY() < h.maxScrollY) h.scrollBy(0, Math.min(dy, h.maxScrollY - h.getScrollY()));
            // Because running is still true, this only sets rescheduled; the actual post happens
            // after running is cleared.
            postOnAnimation();
        }
        running = false;
        if (rescheduled) postOnAnimation();
    }
}
