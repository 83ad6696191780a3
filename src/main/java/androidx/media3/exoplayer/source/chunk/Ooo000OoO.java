/*
 * Static one-line wrappers around Android platform calls on MediaParser, SdkExtensions,
 * WindowInsetsController and ActivityManager, each passing its arguments straight through and
 * returning the platform result.
 */
package androidx.media3.exoplayer.source.chunk;

import android.app.ActivityManager;
import android.media.MediaParser;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.ArrayList;
import java.util.List;

/** Static wrappers for platform API calls. */
public abstract class Ooo000OoO {
    public static void oOoooo0O0O(MediaParser mediaParser) {
        // Enables the MediaParser parameter that overrides caption declarations found in the
        // stream.
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", true);
    }

    public static int o0O0Oo0OO() {
        // 31 is the API level of Android S, so this reports the extension version available for
        // that release.
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int Ooo000OoO() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static void oOoo0O0Oo(WindowInsetsController windowInsetsController) {
        // 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, so hidden system bars reappear temporarily
        // after a swipe.
        windowInsetsController.setSystemBarsBehavior(2);
    }

    public static List oOOooOooO0O0(ActivityManager activityManager) {
        // A null package means the calling package, pid 0 matches any process, and maxNum 0
        // returns every stored record.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void oooo00O0oo0(MediaParser mediaParser, ArrayList formats) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", formats);
    }

    public static List o0oo00(ActivityManager activityManager, String packageName) {
        // maxNum 1 limits the result to at most the single most recent exit record for the
        // package.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    public static int oooo0O00o0(MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) throws java.io.IOException {
        // Returns the number of bytes read, or -1 once the input is exhausted.
        return inputReader.read(buffer, offset, length);
    }

    public static MediaParser.InputReader Goo0O(Object object) {
        // Throws ClassCastException if the object is not an InputReader.
        return (MediaParser.InputReader) object;
    }

    public static long ooo0O0000O00(MediaParser.InputReader inputReader) {
        // Returns -1 when the total input length is unknown.
        return inputReader.getLength();
    }
}
