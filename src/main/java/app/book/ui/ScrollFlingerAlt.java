/*
 * Same frame-by-frame fling driver, bound to an InfoPanelView: each run() reads the scroller's
 * current Y, scrolls the panel by the change since lastY without leaving 0..maxScrollY, and
 * requests another frame until the scroller reports it has finished. Requests made while run() is
 * executing are deferred through the rescheduled flag.
 */
package app.book.ui;

import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

// 在动画帧中推进宿主视图的惯性滚动，滚动范围限制在 0 到 maxScrollY 之间
public final class ScrollFlingerAlt implements Runnable {
    public boolean rescheduled;
    public boolean running;
    public int lastY;
    public final InfoPanelView host;
    public final OverScroller scroller;

    public ScrollFlingerAlt(InfoPanelView n) {
        host = n;
        scroller = new OverScroller(n.getContext(), n.interpolator);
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
            // Downward moves are capped at the remaining room: scrollY 90, maxScrollY 100 and dy
            // 25 scroll by min(25, 10) = 10.
            if (dy < 0 && h.getScrollY() > 0) h.scrollBy(0, Math.max(dy, -h.getScrollY()));
            else if (dy > 0 && h.getScrollY() < h.maxScrollY) h.scrollBy(0, Math.min(dy, h.maxScrollY - h.getScrollY()));
            postOnAnimation();
        }
        running = false;
        // Picks up the request flagged during run(); removeCallbacks in postOnAnimation keeps at
        // most one pending post of this runnable.
        if (rescheduled) postOnAnimation();
    }
}
