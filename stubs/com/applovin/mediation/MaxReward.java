/*
 * Stand-in for the AppLovin MAX SDK interface MaxReward, which cannot run here (it needs an SDK
 * key and the ad servers). Plain behaviour: none; it is only the reward passed to
 * MaxRewardedAdListener.onUserRewarded.
 */
package com.applovin.mediation;

public interface MaxReward {
}
