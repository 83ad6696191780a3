package app.audio;

import kotlin.jvm.functions.Function1;

/**
 * Holder for a function reference.
 */
public final class FunctionHolderA {
    /**
     * Final, so the reference is fixed once constructed; null is not checked.
     */
    public final Function1 callback;

    public FunctionHolderA(Function1 callback) {
        this.callback = callback;
    }
}
