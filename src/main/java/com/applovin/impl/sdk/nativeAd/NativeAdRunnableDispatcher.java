/*
 * Lets one Runnable class run either of two static Ooo000OoO tasks, on AppLovinVastMediaView.e or
 * AppLovinVastMediaView.f, passing the stored target as the argument.
 */
package com.applovin.impl.sdk.nativeAd;

public final class NativeAdRunnableDispatcher implements Runnable {
    // Selects which task run() forwards to.
    public final int caseIndex;
    public final Object target;

    public NativeAdRunnableDispatcher(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                AppLovinVastMediaView.e.Ooo000OoO((AppLovinVastMediaView.e) this.target);
                return;
            // Any index but 0 treats the target as AppLovinVastMediaView.f; a mismatched target
            // fails its cast only when run() executes, not at construction.
            default:
                AppLovinVastMediaView.f.Ooo000OoO((AppLovinVastMediaView.f) this.target);
                return;
        }
    }
}
