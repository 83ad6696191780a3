/*
 * Adapts one of two static NativePromise functions to Callable, passing the captured object ahead
 * of the usual call arguments.
 */
package org.mozilla.javascript;

/**
 * Callable that forwards to a NativePromise function bound to the captured object.
 */
public final class o0oOO00 implements Callable {
    public final int oooo0O00o0;
    public final Object ooo0O0000O00;

    public o0oOO00(Object thisObj, int kind) {
        this.oooo0O00o0 = kind;
        this.ooo0O0000O00 = thisObj;
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisArg, Object[] args) {
        // Kind 0 selects oOOGo; every other kind value falls through to o0oOOOOo00OOo.
        switch (oooo0O00o0) {
            case 0:
                return NativePromise.oOOGo(ooo0O0000O00, cx, scope, thisArg, args);
            default:
                return NativePromise.o0oOOOOo00OOo(ooo0O0000O00, cx, scope, thisArg, args);
        }
    }
}
