/*
 * Stand-in for the Google Mobile Ads SDK class RewardedAdLoadCallback, which cannot run here (it
 * needs the SDK's ad servers and app id). Plain behaviour: an AdLoadCallback for RewardedAd.
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
