/*
 * Thin static wrappers over Android platform calls for attribution source registration,
 * handwriting delegation and topics requests.
 */
package androidx.privacysandbox.ads.adservices.measurement;

import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.widget.EditText;

import java.util.concurrent.Executor;

public abstract class Oo000oo0 {
    public static void OooOo0(android.adservices.measurement.MeasurementManager measurementManager, Uri uri, Executor executor, OutcomeReceiver outcomeReceiver) {
        // Registers the URI with no input event, and the outcome is delivered to outcomeReceiver
        // through the given executor.
        measurementManager.registerSource(uri, null, executor, outcomeReceiver);
    }

    public static void o0oo00(EditText editText) {
        // Marks this field as able to accept handwriting delegated from another view.
        editText.setIsHandwritingDelegate(true);
    }

    public static GetTopicsRequest.Builder ooo0O0000O00() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder ooo0O0oOooO(GetTopicsRequest.Builder builder) {
        // Sets a fixed SDK name on the builder and returns the builder the call gives back, so
        // calls can chain.
        return builder.setAdsSdkName("AppLovin");
    }
}
