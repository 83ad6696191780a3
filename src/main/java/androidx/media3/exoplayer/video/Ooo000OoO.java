/*
 * Holds one deferred call with a target and one argument as a Runnable, and a type tag picks what
 * run() does. Tags 0 and 1 pass a listener together with a sink or the provider to
 * CompositingVideoSinkProvider. Tags 2 and 3 and the default pass a VideoSize, an Exception or a
 * String to an event dispatcher. The untyped slots are cast in run(), so the tag and the argument
 * types must agree.
 */
package androidx.media3.exoplayer.video;

import androidx.media3.common.VideoSize;

public final class Ooo000OoO implements Runnable {
    // Selects which callback run() invokes.
    public final int oooo0O00o0;
    public final Object ooo0O0000O00;
    public final Object ooo0O0oOooO;

    /**
     * The target is stored in ooo0O0000O00 and the argument in ooo0O0oOooO. For example, type 2
     * with a dispatcher and a VideoSize reaches case 2 with both casts matching.
     */
    public Ooo000OoO(int type, Object target, Object argument) {
        this.oooo0O00o0 = type;
        this.ooo0O0000O00 = target;
        this.ooo0O0oOooO = argument;
    }

    /**
     * Fixes tag 1 and puts the provider in the argument slot, which is the order case 1 casts
     * back.
     */
    public Ooo000OoO(CompositingVideoSinkProvider compositingVideoSinkProvider, VideoSink.Listener listener) {
        this.oooo0O00o0 = 1;
        this.ooo0O0oOooO = compositingVideoSinkProvider;
        this.ooo0O0000O00 = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.oooo0O00o0) {
            case 0:
                CompositingVideoSinkProvider.oooo0O00o0((VideoSink.Listener) this.ooo0O0000O00, (CompositingVideoSinkProvider.VideoSinkImpl) this.ooo0O0oOooO);
                return;
            case 1:
                CompositingVideoSinkProvider.Oo000oo0((CompositingVideoSinkProvider) this.ooo0O0oOooO, (VideoSink.Listener) this.ooo0O0000O00);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher.ooo0O0oOooO((VideoRendererEventListener.EventDispatcher) this.ooo0O0000O00, (VideoSize) this.ooo0O0oOooO);
                return;
            case 3:
                VideoRendererEventListener.EventDispatcher.Oo000oo0((VideoRendererEventListener.EventDispatcher) this.ooo0O0000O00, (Exception) this.ooo0O0oOooO);
                return;
            // Any tag above 3, or below 0, reaches this branch and needs a String argument.
            default:
                VideoRendererEventListener.EventDispatcher.o0oooOOooOO((VideoRendererEventListener.EventDispatcher) this.ooo0O0000O00, (String) this.ooo0O0oOooO);
                return;
        }
    }
}
