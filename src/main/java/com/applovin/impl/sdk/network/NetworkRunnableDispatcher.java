/*
 * Runs one of two static methods on b against the stored b instance, chosen by the index given at
 * construction; since the target is already typed b, no cast happens and any index is accepted.
 */
package com.applovin.impl.sdk.network;

public final class NetworkRunnableDispatcher implements Runnable {
    // Selects which task run() forwards to.
    public final int caseIndex;
    public final b target;

    public NetworkRunnableDispatcher(b target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                b.Oo000oo0(this.target);
                return;
            default:
                b.Ooo000OoO(this.target);
                return;
        }
    }
}
