/*
 * Static helpers that each wrap one platform call: a RenderNode named "CanvasRecorder", a fixed
 * word spacing of 10 pixels on a Paint, and turning on TLS session tickets for an SSLSocket.
 */
package canvas;

import android.graphics.Paint;
import android.graphics.RenderNode;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class CanvasCompat {

    public static RenderNode createRenderNode() {
        return new RenderNode("CanvasRecorder");
    }

    public static void applyWordSpacing(Paint paint) {
        paint.setWordSpacing(10.0F);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

}
