/*
 * Stand-in for the AppLovin MAX SDK interface MaxRewardedAdListener, which cannot run here (it
 * needs an SDK key and the ad servers). Plain behaviour: the MaxAdListener events plus the
 * reward.
 */
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
