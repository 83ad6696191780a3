/*
 * Builds logging payload objects for the billing logger from integer codes and, in the two richer
 * forms, a ClientInfo's response code and debug message. Each method fills a builder, finishes it
 * with zzf and casts the result. Any exception while building is logged under the tag
 * BillingLogger and turned into a null return, so callers must handle null.
 */
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfz;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzgd;
import com.google.android.gms.internal.play_billing.zzge;
import com.google.android.gms.internal.play_billing.zzgg;
import com.google.android.gms.internal.play_billing.zzgk;

public abstract class LogPayloadFactory {
    // forces initialization of BillingConstants
    static {
        int i = BillingConstants.MARKER;
    }

    /**
     * Only the single code i is set, so createEntry(5) yields a payload holding just 5, or null if
     * building throws.
     */
    public static zzge createEntry(int i) {
        try {
            zzgd builder = zzge.zzy();
            builder.zzm(i);
            return (zzge) builder.zzf();
        } catch (Exception e) {
            zzb.zzl("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    /**
     * The inner result builder holds the response code, the debug message, i and, only when str is
     * non-null, str; it is nested into an outer entry that carries i2.
     */
    public static zzga createDetailedEntry(int i, int i2, ClientInfo clientInfo, String str) {
        try {
            zzgg resultBuilder = zzgk.zzy();
            resultBuilder.zzn(clientInfo.responseCode);
            resultBuilder.zzm(clientInfo.debugMessage);
            resultBuilder.zzo(i);
            if (str != null) {
                resultBuilder.zzl(str);
            }
            zzfz entryBuilder = zzga.zzy();
            entryBuilder.zzl(resultBuilder);
            entryBuilder.zzn(i2);
            return (zzga) entryBuilder.zzf();
        } catch (Exception e) {
            zzb.zzl("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    /**
     * Yields the same payload as createDetailedEntry with a null str, so no string field is ever
     * set.
     */
    public static zzga createBasicEntry(int i, int i2, ClientInfo clientInfo) {
        try {
            zzfz entryBuilder = zzga.zzy();
            zzgg resultBuilder = zzgk.zzy();
            resultBuilder.zzn(clientInfo.responseCode);
            resultBuilder.zzm(clientInfo.debugMessage);
            resultBuilder.zzo(i);
            entryBuilder.zzl(resultBuilder);
            entryBuilder.zzn(i2);
            return (zzga) entryBuilder.zzf();
        } catch (Exception e) {
            zzb.zzl("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }
}
