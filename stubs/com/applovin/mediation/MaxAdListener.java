/*
 * Stand-in for the AppLovin MAX SDK interface MaxAdListener, which cannot run here (it needs an
 * SDK key and the ad servers). Plain behaviour: the load, show and click events of a MAX ad.
 */
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
