/*
 * Runs one of two remote service requests for a BillingServiceBridge, chosen by kind, as a
 * Callable. Both paths pass 21, the app's package name and a value built from the bridge's client
 * version, with a callback holding the bridge's listener and logger.
 */
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final int kind;
    public final BillingServiceBridge target;

    public ServiceCallable(BillingServiceBridge billingServiceBridge, int i) {
        this.kind = i;
        this.target = billingServiceBridge;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Any nonzero kind takes the zzm path, and only 0 reaches zzr below.
        if (this.kind != 0) {
            BillingServiceBridge bridge = this.target;
            try {
                bridge.service.zzm(21, bridge.context.getPackageName(), zzb.zzd(bridge.clientVersion),
                        new SecondaryServiceCallback(bridge.listener, bridge.logger));
                return null;
            } catch (Exception e) {
                // This path logs codes 70 and 15, while the zzr path logs 69 and 14, so failures
                // of the two requests can be told apart.
                bridge.logFailure(LogPayloadFactory.createBasicEntry(70, 15, StandardResults.SERVICE_FAILURE));
                // throwing null raises a NullPointerException
                throw null;
            }
        }
        BillingServiceBridge bridge = this.target;
        try {
            bridge.service.zzr(21, bridge.context.getPackageName(), zzb.zzd(bridge.clientVersion),
                    new PrimaryServiceCallback(bridge.listener, bridge.logger));
            return null;
        } catch (Exception e) {
            bridge.logFailure(LogPayloadFactory.createBasicEntry(69, 14, StandardResults.SERVICE_FAILURE));
            // throwing null raises a NullPointerException
            throw null;
        }
    }
}
