// Stand-in for AppLovin MAX's MaxAdFormat: the banner format and its adaptive size in dp.
package com.applovin.mediation;

import android.content.Context;
import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(50);

    private final int height;

    private MaxAdFormat(int height) {
        this.height = height;
    }

    /** Full screen width in dp, the format's height in dp. */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new AppLovinSdkUtils.Size((int) (metrics.widthPixels / metrics.density), height);
    }
}
