/*
 * Captures a ResolvingFunctions instance and a NativePromise, forwarding each call to one of two
 * static ResolvingFunctions methods with both captured values first.
 */
package org.mozilla.javascript;

/**
 * Resolving function used to resolve or reject a promise.
 */
public final class oOoooo0O0O implements Callable {
    public final int oooo0O00o0;
    public final NativePromise.ResolvingFunctions ooo0O0000O00;
    public final NativePromise ooo0O0oOooO;

    public oOoooo0O0O(NativePromise.ResolvingFunctions resolvingFunctions, NativePromise promise, int kind) {
        this.oooo0O00o0 = kind;
        this.ooo0O0000O00 = resolvingFunctions;
        this.ooo0O0oOooO = promise;
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisArg,
                             Object[] args) {
        // Kind 0 selects ResolvingFunctions.Oo000oo0 and any other kind Ooo000OoO; the chosen
        // method's return value is passed back unchanged.
        switch (oooo0O00o0) {
            case 0:
                return NativePromise.ResolvingFunctions.Oo000oo0(ooo0O0000O00, ooo0O0oOooO, cx, scope, thisArg, args);
            default:
                return NativePromise.ResolvingFunctions.Ooo000OoO(ooo0O0000O00, ooo0O0oOooO, cx, scope, thisArg, args);
        }
    }
}
