/*
 * Sets the spatialization behavior on an AudioAttributes.Builder, either from the caller's value
 * or as the fixed constant 0.
 */
package androidx.core.view.accessibility;

import android.media.AudioAttributes;

public abstract class Ooo000OoO {
    public static void ooo0O0000O00(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }

    public static void oooo0O00o0(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(0);
    }
}
