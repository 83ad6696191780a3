/*
 * Bundles three static AppLovinNativeAdImpl functions behind one Function; the index chosen at
 * construction fixes which one apply() calls and how the stored target and input are cast.
 */
package com.applovin.impl.sdk.nativeAd;

import androidx.arch.core.util.Function;

import com.applovin.impl.ql;

import org.json.JSONArray;

public final class NativeAdFunctionDispatcher implements Function {
    // Selects which callback apply() forwards to.
    public final int caseIndex;
    public final Object target;

    public NativeAdFunctionDispatcher(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return AppLovinNativeAdImpl.Oo000oo0((AppLovinNativeAdImpl) this.target, (ql) obj);
            // Index 1 expects a JSONArray input rather than ql.
            case 1:
                return AppLovinNativeAdImpl.Ooo000OoO((AppLovinNativeAdImpl) this.target, (JSONArray) obj);
            // In the default case the target is cast to this dispatcher type itself, so it must
            // hold a NativeAdFunctionDispatcher rather than an AppLovinNativeAdImpl.
            default:
                return AppLovinNativeAdImpl.oooo0O00o0((NativeAdFunctionDispatcher) this.target, (ql) obj);
        }
    }
}
