package com.google.android.gms.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' MediationInterstitialListener. Only a library code path inside
 * the app's classes names it; the app never reaches it.
 */
public interface MediationInterstitialListener {
    void onAdClosed();

    void onAdOpened();
}
