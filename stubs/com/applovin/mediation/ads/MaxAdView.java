// Stand-in for AppLovin MAX's MaxAdView (banner): an empty view whose loadAd() always fails as no fill.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.NoFill;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.report(listener, adUnitId);
    }

    public void destroy() {
        listener = null;
    }
}
