/*
 * Exposes a Timers instance to scripts as a Callable: the captured Timers is passed first to one
 * of two static Timers functions along with the call arguments.
 */
package org.mozilla.javascript.tools.shell;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

/**
 * Callable that forwards to a Timers function for the captured Timers instance.
 */
public final class Oo000oo0 implements Callable {
    public final int oooo0O00o0;
    public final Timers ooo0O0000O00;

    public Oo000oo0(Timers target, int kind) {
        this.oooo0O00o0 = kind;
        this.ooo0O0000O00 = target;
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Kind 0 calls Timers.Ooo000OoO; any other kind calls Timers.Oo000oo0.
        switch (oooo0O00o0) {
            case 0:
                return Timers.Ooo000OoO(ooo0O0000O00, cx, scope, thisObj, args);
            default:
                return Timers.Oo000oo0(ooo0O0000O00, cx, scope, thisObj, args);
        }
    }
}
