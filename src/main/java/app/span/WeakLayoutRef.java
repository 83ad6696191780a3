/*
 * Holds a StaticLayout through a WeakReference, so this holder does not keep the layout alive;
 * get() returns null once it is collected.
 */
package app.span;

import android.text.StaticLayout;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public final class WeakLayoutRef {
    @NonNull
    public final WeakReference<StaticLayout> layoutRef;

    public WeakLayoutRef(@NonNull StaticLayout layout) {layoutRef = new WeakReference<>(layout);}
}
