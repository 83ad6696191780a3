// Stand-in for AppLovin MAX's MaxError: code and message of a failed ad, and the mediated network's message.
package com.applovin.mediation;

public interface MaxError {
    /** MAX's code for "no ad to show" (no fill). */
    int NO_FILL = 204;

    int getCode();

    String getMessage();

    String getMediatedNetworkErrorMessage();
}
