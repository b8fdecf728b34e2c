/*
 * Stand-in for the Google Mobile Ads SDK class AdLoadCallback, which cannot run here (it needs
 * the SDK's ad servers and app id). Plain behaviour: the load result callbacks, empty until
 * overridden.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
