/*
 * Stand-in for the Google Mobile Ads SDK interface RewardItem, which cannot run here (it needs
 * the SDK's ad servers and app id). Plain behaviour: none; it is only the value passed to
 * OnUserEarnedRewardListener.onUserEarnedReward.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
