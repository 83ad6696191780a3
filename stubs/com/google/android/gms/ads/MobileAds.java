// Stand-in for Google AdMob's MobileAds (play-services-ads must not run here): no SDK, no network; keeps the mute flag.
package com.google.android.gms.ads;

public class MobileAds {
    private static volatile boolean appMuted;

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
