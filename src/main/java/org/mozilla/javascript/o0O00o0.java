package org.mozilla.javascript;

/**
 * Implements the new operator for the Promise constructor.
 */
public final class o0O00o0 implements Constructable {
    /**
     * Arguments are passed through unchanged, with no count or type checks here.
     */
    @Override
    public final Scriptable construct(Context cx, Scriptable scope, Object[] args) {
        return NativePromise.Goo0O(cx, scope, args);
    }
}
