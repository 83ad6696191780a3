/*
 * Lets one class serve as three different setters: the kind passed at construction picks the
 * setter, and the captured object must be of the type that setter's branch casts to.
 */
package org.mozilla.javascript;

import java.io.Serializable;
import java.util.function.Consumer;

/**
 * Consumer that passes the accepted value to a setter of a NativeError.ProtoProps or NativeError object.
 */
public final class OoooO0OO00o_2 implements Consumer {
    public final int oooo0O00o0;
    public final Serializable ooo0O0000O00;

    public OoooO0OO00o_2(Serializable errorProtoProps,
                               int kind) {
        this.oooo0O00o0 = kind;
        this.ooo0O0000O00 = errorProtoProps;
    }

    @Override
    public final void accept(Object val) {
        // Kinds 0 and 1 cast to NativeError.ProtoProps; any other kind casts to NativeError, so a
        // mismatched object throws ClassCastException.
        switch (oooo0O00o0) {
            case 0:
                ((NativeError.ProtoProps) ooo0O0000O00).setStackTraceLimit(val);
                break;
            case 1:
                ((NativeError.ProtoProps) ooo0O0000O00).setPrepareStackTrace(val);
                break;
            default:
                ((NativeError) ooo0O0000O00).setStackDelegated(val);
        }
    }
}
