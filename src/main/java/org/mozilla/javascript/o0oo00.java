/*
 * Defers a promise task: the constructor stores the promise, reaction, context and scope, and run
 * hands all four to one of two static NativePromise functions.
 */
package org.mozilla.javascript;

/**
 * Runnable that executes a promise task.
 */
public final class o0oo00 implements Runnable {
    public final int oooo0O00o0;
    public final NativePromise ooo0O0000O00;
    public final NativePromise.Reaction ooo0O0oOooO;
    public final Context ooGo0;
    public final Scriptable OOGO;

    /**
     * Construct a runnable to execute a promise task.
     */
    public o0oo00(NativePromise promise, NativePromise.Reaction task, Context cx, Scriptable resolution, int kind) {
        this.oooo0O00o0 = kind;
        this.ooo0O0000O00 = promise;
        this.ooo0O0oOooO = task;
        this.ooGo0 = cx;
        this.OOGO = resolution;
    }

    /**
     * Run the promise task.
     */
    @Override
    public final void run() {
        // Kind 0 dispatches to o0oo00 and any other kind to oOOooOooO0O0; the argument order
        // matches the constructor's parameter order.
        switch (oooo0O00o0) {
            case 0:
                NativePromise.o0oo00(ooo0O0000O00, ooo0O0oOooO, ooGo0, OOGO);
                break;
            default:
                NativePromise.oOOooOooO0O0(ooo0O0000O00, ooo0O0oOooO, ooGo0, OOGO);
        }
    }
}
