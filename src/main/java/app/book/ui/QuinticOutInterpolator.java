/*
 * Maps animation progress f in 0..1 to (f-1)^5 + 1, a quintic ease-out curve that rises fast and
 * settles at 1; both switch branches return the same value.
 */
package app.book.ui;

import android.view.animation.Interpolator;

public final class QuinticOutInterpolator implements Interpolator {
    public final int kind;

    public QuinticOutInterpolator(int kind) {this.kind = kind;}

    @Override
    public final float getInterpolation(float f) {
        switch (kind) {
            case 0: {
                int marker = InfoPanelView.CLASS_INIT_MARKER;
                // The pre-decrement runs before the multiplications, so every f read is f-1: f=0.5
                // gives (-0.5)^5 + 1 = 0.96875.
                return --f * f * f * f * f + 1.0f;// 五次方缓出公式
            }
            default: {
                int marker = ListHost.CLASS_INIT_MARKER;
                return --f * f * f * f * f + 1.0f;// 五次方缓出公式
            }
        }
    }
}
