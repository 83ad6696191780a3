/*
 * Chooses a CanvasSource implementation from a config flag and the platform API level, optionally
 * wrapping the result.
 */
package canvas;

import android.os.Build;

import book.reader.core.help.config.AppConfig2;

public final class CanvasSourceFactory {

    public static final boolean supportsRecording = true;

    public static final boolean supportsRenderNodes = Build.VERSION.SDK_INT >= 29;

    /**
     * If canvas recording is off in config, BindingFactory is used; otherwise SDK_INT 29 or higher
     * picks ThemeTextWatcher, and SDK_INT 28 falls to ExploreSourceDialog because
     * supportsRecording is true.
     */
    public static CanvasSource create(boolean wrapCallback) {
        AbstractCanvasSource source;
        if (!AppConfig2.canvasRecordingEnabled) {
            source = new BindingFactory();
        } else if (supportsRenderNodes) {
            source = new ThemeTextWatcher();
        } else if (supportsRecording) {
            source = new ExploreSourceDialog();
        } else {
            source = new BindingFactory();
        }

        // With wrapCallback set, the chosen source is passed to ooGo0 and that object is returned
        // instead.
        return wrapCallback ? new fi.iki.elonen.ooGo0(source) : source;
    }

}
