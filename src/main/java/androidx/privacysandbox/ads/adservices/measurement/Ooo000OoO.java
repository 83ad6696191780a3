/*
 * Static helpers that construct builders for Android web attribution measurement. They cover
 * source and trigger registration requests, their per-URI parameters and deletion requests. Each
 * call makes a new builder from its arguments and holds no state.
 */
package androidx.privacysandbox.ads.adservices.measurement;

import android.net.Uri;

import java.util.List;

public abstract class Ooo000OoO {
    public static void O0oOO0() {}

    /**
     * Passes the list and URI straight to the platform constructor as the source parameters and
     * the top-origin URI.
     */
    public static android.adservices.measurement.WebSourceRegistrationRequest.Builder OG0Oo(List list, Uri uri) {
        return new android.adservices.measurement.WebSourceRegistrationRequest.Builder(list, uri);
    }

    public static android.adservices.measurement.DeletionRequest.Builder Ooo000OoO() {
        return new android.adservices.measurement.DeletionRequest.Builder();
    }

    /**
     * Takes the same list-and-URI pair as the source version, but for trigger registration.
     */
    public static android.adservices.measurement.WebTriggerRegistrationRequest.Builder ccO0O0O(List list, Uri uri) {
        return new android.adservices.measurement.WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static void o00OoOo0OOO() {}

    public static void o0O0Oo0OO() {}

    public static void o0oOO00() {}

    /**
     * Wraps a single registration URI.
     */
    public static android.adservices.measurement.WebTriggerParams.Builder oOOGo(Uri uri) {
        return new android.adservices.measurement.WebTriggerParams.Builder(uri);
    }

    /**
     * Wraps a single registration URI.
     */
    public static android.adservices.measurement.WebSourceParams.Builder ooo0O0oOooO(Uri uri) {
        return new android.adservices.measurement.WebSourceParams.Builder(uri);
    }
}
