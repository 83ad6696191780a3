/*
 * Static helpers that build Android ad-selection objects: an impression report request from a
 * selection id and config, and a new config builder.
 */
package androidx.privacysandbox.ads.adservices.adid;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class Ooo000OoO {
    public static ReportImpressionRequest Goo0O(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }

    public static void o0oOOOOo00OOo() {}

    public static AdSelectionConfig.Builder ooo0O0000O00() {
        return new AdSelectionConfig.Builder();
    }
}
