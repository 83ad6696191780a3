// Stand-in for AppLovin MAX's MaxAd (no ad is ever loaded here, so none exists).
package com.applovin.mediation;

public interface MaxAd {
}
