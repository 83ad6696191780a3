/*
 * Maps a primitive int to an object through one of two static callbacks, without boxing the
 * argument. The callback is chosen by a selector fixed at construction.
 */
package app.dispatch2;

import cn.hutool.core.annotation.GenericSynthesizedAggregateAnnotation;
import cn.hutool.core.annotation.scanner.MethodAnnotationScanner;

import java.util.function.IntFunction;

/**
 * IntFunction that forwards to one of two lambda bodies, chosen by {@code kind}.
 */
public final class IndexedIntFunction implements IntFunction {
    public final int kind;

    public IndexedIntFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int value) {
        // Only 0 reaches the method-scanner callback; every other selector, including negatives,
        // reaches the aggregate-annotation callback.
        switch (kind) {
            case 0 -> {
                return MethodAnnotationScanner.OoooO0OO00o(value);
            }
            default -> {
                return GenericSynthesizedAggregateAnnotation.oooo0O00o0(value);
            }
        }
    }
}
