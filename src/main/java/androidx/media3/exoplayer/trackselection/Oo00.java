/*
 * Converts track-selection objects to and from Bundle, the constructor code choosing both the
 * direction and the type, so one instance can serve as a Bundleable.Creator or a Guava Function.
 */
package androidx.media3.exoplayer.trackselection;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.exoplayer.source.TrackGroupArray;

import com.google.common.base.Function;

public final class Oo00 implements Bundleable.Creator, Function {
    /** Selects which conversion the methods perform. */
    public final int oooo0O00o0;

    public Oo00(int id) {
        this.oooo0O00o0 = id;
    }

    @Override
    public Bundleable fromBundle(android.os.Bundle bundle) {
        // Code 0 restores selector Parameters; any other code restores a SelectionOverride.
        switch (this.oooo0O00o0) {
            case 0:
                return DefaultTrackSelector.Parameters.fromBundle(bundle);
            default:
                return DefaultTrackSelector.SelectionOverride.fromBundle(bundle);
        }
    }

    @Override
    public Object apply(Object object) {
        // Codes 1 and 2 serialize to a Bundle and code 3 deserializes a TrackGroupArray; code 0
        // reaches the default here and reads a SelectionOverride, not Parameters as fromBundle
        // does.
        switch (this.oooo0O00o0) {
            case 1:
                return ((TrackGroupArray) object).toBundle();
            case 2:
                return ((DefaultTrackSelector.SelectionOverride) object).toBundle();
            case 3:
                return TrackGroupArray.fromBundle((Bundle) object);
            default:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) object);
        }
    }
}
