/*
 * Binds a promise, a callable and a value into a Callable; each call puts those three ahead of the
 * context, scope, this-object and arguments and forwards them to NativePromise.
 */
package org.mozilla.javascript;

/**
 * Callable that forwards to a NativePromise function together with a captured
 * promise, callable and value.
 */
public final class oOOooOooO0O0 implements Callable {
    public final int oooo0O00o0;
    public final Scriptable ooo0O0000O00;
    public final Callable ooo0O0oOooO;
    public final Object ooGo0;

    public oOOooOooO0O0(Scriptable promise, Callable wrapped, Object value, int kind) {
        this.oooo0O00o0 = kind;
        this.ooo0O0000O00 = promise;
        this.ooo0O0oOooO = wrapped;
        this.ooGo0 = value;
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisArg, Object[] args) {
        // Kind 0 forwards to OG0Oo; every other kind forwards to o00OoOo0OOO, and that function's
        // result becomes the call's return value.
        switch (oooo0O00o0) {
            case 0:
                return NativePromise.OG0Oo(ooo0O0000O00, ooo0O0oOooO, ooGo0, cx, scope, thisArg, args);
            default:
                return NativePromise.o00OoOo0OOO(ooo0O0000O00, ooo0O0oOooO, ooGo0, cx, scope, thisArg, args);
        }
    }
}
