/*
 * Executor that passes every submitted runnable unchanged to a static CompositingVideoSinkProvider
 * method and runs nothing itself.
 */
package androidx.media3.exoplayer.video;

import java.util.concurrent.Executor;

public final class Oo00 implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        CompositingVideoSinkProvider.ooo0O0oOooO(runnable);
    }
}
