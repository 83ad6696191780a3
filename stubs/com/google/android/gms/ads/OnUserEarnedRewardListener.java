// Stand-in for Google AdMob's OnUserEarnedRewardListener (never called here: no ad is ever shown).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem item);
}
