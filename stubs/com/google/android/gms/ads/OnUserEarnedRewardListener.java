/*
 * Stand-in for the Google Mobile Ads SDK interface OnUserEarnedRewardListener, which cannot run
 * here (it needs the SDK's ad servers and app id). Plain behaviour: receives the reward of a
 * shown rewarded ad.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
