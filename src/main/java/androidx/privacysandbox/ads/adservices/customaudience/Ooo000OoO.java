/*
 * Static factories, each returning a new, unconfigured builder from the Android custom audience
 * API, so no builder is shared between calls or callers. Each method is fully qualified or
 * imported only to name its builder type.
 */
package androidx.privacysandbox.ads.adservices.customaudience;

import android.adservices.common.AdData;

public abstract class Ooo000OoO {
    public static AdData.Builder Ooo000OoO() {
        return new AdData.Builder();
    }

    public static android.adservices.customaudience.JoinCustomAudienceRequest.Builder ccO0O0O() {
        return new android.adservices.customaudience.JoinCustomAudienceRequest.Builder();
    }

    public static android.adservices.customaudience.LeaveCustomAudienceRequest.Builder o0oOO00() {
        return new android.adservices.customaudience.LeaveCustomAudienceRequest.Builder();
    }

    public static android.adservices.customaudience.TrustedBiddingData.Builder o0oOOOOo00OOo() {
        return new android.adservices.customaudience.TrustedBiddingData.Builder();
    }

    /**
     * The returned builder starts empty, so whatever the caller needs in the audience must be set
     * before building.
     */
    public static android.adservices.customaudience.CustomAudience.Builder ooo0O0000O00() {
        return new android.adservices.customaudience.CustomAudience.Builder();
    }
}
