/*
 * Static helpers that configure an android.net.http UrlRequest.Builder and report upload progress,
 * each making one platform call.
 */
package androidx.core.view.accessibility;

import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;
import android.net.http.UrlRequest;

import java.util.concurrent.Executor;

public abstract class Oo000oo0 {
    public static UrlRequest.Builder ooGo0(UrlRequest.Builder builder) {
        // Returns the builder that setDirectExecutorAllowed gives back, so the call can be
        // chained.
        return builder.setDirectExecutorAllowed(true);
    }

    public static void O0oOO0(UrlRequest.Builder builder, String str) {
        builder.setHttpMethod(str);
    }

    public static void OooOo0(UrlRequest.Builder builder, UploadDataProvider uploadDataProvider, Executor executor) {
        builder.setUploadDataProvider(uploadDataProvider, executor);
    }

    public static void oOOooOooO0O0(UrlRequest.Builder builder, String str, String str2) {
        builder.addHeader(str, str2);
    }

    public static void o0oOO00(UrlRequest.Builder builder, String str) {
        // The header name is fixed and the value is passed unchanged.
        builder.addHeader("User-Agent", str);
    }

    public static void o00OoOo0OOO(UrlRequest.Builder builder, String str) {
        // The value must already be in HTTP range syntax, such as bytes=0-99, since it is not
        // checked or formatted here.
        builder.addHeader("Range", str);
    }

    public static void o0oOooO(UploadDataSink uploadDataSink) {
        // Reports a completed read with the final-chunk flag false, meaning more upload data may
        // follow.
        uploadDataSink.onReadSucceeded(false);
    }
}
