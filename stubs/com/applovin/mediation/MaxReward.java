// Stand-in for AppLovin MAX's MaxReward (never granted here: no ad is ever shown).
package com.applovin.mediation;

public interface MaxReward {
}
