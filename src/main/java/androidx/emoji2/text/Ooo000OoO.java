/*
 * An Executor that hands each Runnable to the wrapped Handler, so tasks run later on that
 * Handler's thread in posting order, and execute returns at once.
 */
package androidx.emoji2.text;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class Ooo000OoO implements Executor {
    public final Handler oooo0O00o0;

    public Ooo000OoO(Handler handler) {
        this.oooo0O00o0 = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.oooo0O00o0.post(runnable);
    }
}
