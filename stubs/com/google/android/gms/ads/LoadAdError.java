// Stand-in for Google AdMob's LoadAdError: the error every load gets here (no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** AdMob's code for "the request succeeded but no ad was returned". */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
