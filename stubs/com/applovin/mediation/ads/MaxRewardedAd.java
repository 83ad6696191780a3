// Stand-in for AppLovin MAX's MaxRewardedAd: loadAd() always fails as no fill; it is never ready, so nothing shows.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.NoFill;

public class MaxRewardedAd {
    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Context context) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.report(listener, adUnitId);
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(Activity activity) {
    }

    public void destroy() {
        listener = null;
    }
}
