/*
 * Static wrappers around window-insets platform calls: building an insets animation, filling a
 * WindowInsets.Builder per type mask, and toggling one system-bar appearance bit. Each method
 * makes exactly one platform call.
 */
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class OoooO0OO00o_2 {
    public static WindowInsetsAnimation ooGo0(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static void OG0Oo(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void o0oOOOOo00OOo(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsetsIgnoringVisibility(i, insets);
    }

    public static void OoooO0OO00o(WindowInsets.Builder builder, int i, boolean z) {
        builder.setVisible(i, z);
    }

    public static void Goo0O(WindowInsetsController windowInsetsController) {
        // setSystemBarsAppearance(appearance, mask) changes only the bits in mask, so value 16
        // with mask 16 sets that bit and leaves all other bits as they were.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void oOoooo0O0O(WindowInsetsController windowInsetsController) {
        // Value 0 under the same mask 16 clears the bit that Goo0O sets.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
