// Stand-in for Google AdMob's RewardedInterstitialAd: load() always fails as no fill (asynchronously, on the main looper).
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public abstract class RewardedInterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, RewardedInterstitialAdLoadCallback callback) {
        // Ignores context, unit id and request, which the real SDK sends in its ad request.
        AdLoadCallback.failAsNoFill(callback);
    }

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
