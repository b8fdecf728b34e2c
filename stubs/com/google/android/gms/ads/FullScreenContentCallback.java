/*
 * Stand-in for the Google Mobile Ads SDK class FullScreenContentCallback, which cannot run here
 * (it needs the SDK's ad servers and app id). Plain behaviour: the show events of a full-screen
 * ad, empty until overridden.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
