/*
 * Stand-in for the Google Mobile Ads SDK interface OnInitializationCompleteListener, which
 * cannot run here (it needs the SDK's ad servers and app id). Plain behaviour: receives the
 * result of MobileAds.initialize.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
