// Stand-in for Google AdMob's AdLoadCallback. The stand-in loads never succeed: failAsNoFill reports
// a no-fill error to the callback later on the main looper, as the real SDK answers asynchronously.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Used by the stand-in ad formats' load(): there is no ad server here, so every request ends in no fill. */
    public static void failAsNoFill(final AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
