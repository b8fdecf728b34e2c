/*
 * Stand-in for the AppLovin MAX SDK interface MaxAdViewAdListener, which cannot run here (it
 * needs an SDK key and the ad servers). Plain behaviour: the MaxAdListener events plus a
 * banner's expand and collapse.
 */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
