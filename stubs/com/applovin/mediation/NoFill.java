// Stand-in part of AppLovin MAX: every MAX load fails as no fill, reported later on the main looper as the real SDK does.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public final class NoFill implements MaxError {
    private NoFill() {
    }

    public int getCode() {
        return NO_FILL;
    }

    public String getMessage() {
        return "No Fill";
    }

    /** No network was asked: there is none here. */
    public String getMediatedNetworkErrorMessage() {
        return "";
    }

    public static void report(final MaxAdListener listener, final String adUnitId) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onAdLoadFailed(adUnitId, new NoFill());
            }
        });
    }
}
