/*
 * Holds a TextView through a WeakReference, so keeping this object does not keep the view alive;
 * callers must check get() for null.
 */
package app.span;

import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public final class WeakTextViewRef {
    @NonNull
    public final WeakReference<TextView> viewRef;

    public WeakTextViewRef(@NonNull TextView textView) {
        this.viewRef = new WeakReference<>(textView);
    }
}
