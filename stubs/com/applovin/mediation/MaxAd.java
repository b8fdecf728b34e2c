/*
 * Stand-in for the AppLovin MAX SDK interface MaxAd, which cannot run here (it needs an SDK key
 * and the ad servers). Plain behaviour: none; it is only the ad object passed to the listeners.
 */
package com.applovin.mediation;

public interface MaxAd {
}
