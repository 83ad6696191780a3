/*
 * Holds one deferred call and its arguments as a Runnable, so the call can run later on whatever
 * thread executes it. A type tag set at construction picks the static method run() calls. Tag 0
 * passes a listener, a sink and a VideoSize to CompositingVideoSinkProvider. Tag 1 passes the
 * provider, a listener and a VideoFrameProcessingException. Any other tag passes a Format and a
 * DecoderReuseEvaluation through an event dispatcher. The three object slots are untyped and cast
 * back in run(), so each tag needs its arguments in the matching slots.
 */
package androidx.media3.exoplayer.video;

import androidx.media3.common.Format;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

public final class Oo000oo0 implements Runnable {
    // Selects which callback run() invokes.
    public final int oooo0O00o0;
    /**
     * Holds the sink for tag 0, the provider for tag 1 and the Format otherwise.
     */
    public final Object ooo0O0oOooO;
    /**
     * Holds the listener for tags 0 and 1 and the event dispatcher otherwise.
     */
    public final Object ooo0O0000O00;
    public final Object ooGo0;

    /**
     * The first argument goes to ooo0O0000O00 and the third to ooo0O0oOooO, so the listener or
     * dispatcher comes first and the sink or Format third.
     */
    public Oo000oo0(Object target, int type, Object first, Object second) {
        this.oooo0O00o0 = type;
        this.ooo0O0000O00 = target;
        this.ooo0O0oOooO = first;
        this.ooGo0 = second;
    }

    /**
     * Fixes tag 1 and stores the provider in ooo0O0oOooO and the listener in ooo0O0000O00, which
     * is the layout case 1 casts back.
     */
    public Oo000oo0(CompositingVideoSinkProvider compositingVideoSinkProvider, VideoSink.Listener listener, VideoFrameProcessingException videoFrameProcessingException) {
        this.oooo0O00o0 = 1;
        this.ooo0O0oOooO = compositingVideoSinkProvider;
        this.ooo0O0000O00 = listener;
        this.ooGo0 = videoFrameProcessingException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.oooo0O00o0) {
            case 0:
                CompositingVideoSinkProvider.VideoSinkImpl videoSinkImpl = (CompositingVideoSinkProvider.VideoSinkImpl) this.ooo0O0oOooO;
                VideoSize videoSize = (VideoSize) this.ooGo0;
                CompositingVideoSinkProvider.ooo0O0000O00((VideoSink.Listener) this.ooo0O0000O00, videoSinkImpl, videoSize);
                return;
            case 1:
                CompositingVideoSinkProvider compositingVideoSinkProvider = (CompositingVideoSinkProvider) this.ooo0O0oOooO;
                VideoSink.Listener listener = (VideoSink.Listener) this.ooo0O0000O00;
                VideoFrameProcessingException videoFrameProcessingException = (VideoFrameProcessingException) this.ooGo0;
                CompositingVideoSinkProvider.Ooo000OoO(compositingVideoSinkProvider, listener, videoFrameProcessingException);
                return;
            // Every tag other than 0 and 1 takes this branch, so a caller must use 2 or higher for
            // the dispatcher call.
            default:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.ooo0O0000O00;
                Format format = (Format) this.ooo0O0oOooO;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) this.ooGo0;
                VideoRendererEventListener.EventDispatcher.OOGO(eventDispatcher, format, decoderReuseEvaluation);
                return;
        }
    }
}
