/*
 * Defers a call into NativePromise: the constructor captures the reaction, context, scope and
 * result, and run later passes them unchanged to one of two static functions.
 */
package org.mozilla.javascript;

/**
 * Runnable that executes a promise reaction.
 */
public final class o0oOooO implements Runnable {
    public final int oooo0O00o0;
    public final NativePromise.Reaction ooo0O0000O00;
    public final Context ooo0O0oOooO;
    public final Scriptable ooGo0;
    public final Object OOGO;

    /**
     * Construct a runnable to execute a reaction.
     */
    public o0oOooO(NativePromise.Reaction reaction, Context cx, Scriptable resolution, Object result, int kind) {
        this.oooo0O00o0 = kind;
        this.ooo0O0000O00 = reaction;
        this.ooo0O0oOooO = cx;
        this.ooGo0 = resolution;
        this.OOGO = result;
    }

    /**
     * Run the reaction.
     */
    @Override
    public final void run() {
        // Kind 0 calls o00OG and any other kind calls o0oOoOOo0, both with the same four captured
        // values in constructor order.
        switch (oooo0O00o0) {
            case 0:
                NativePromise.o00OG(ooo0O0000O00, ooo0O0oOooO, ooGo0, OOGO);
                break;
            default:
                NativePromise.o0oOoOOo0(ooo0O0000O00, ooo0O0oOooO, ooGo0, OOGO);
        }
    }
}
