/*
 * Stand-in for the Google Mobile Ads SDK interface InitializationStatus, which cannot run here
 * (it needs the SDK's ad servers and app id). Plain behaviour: none; it is only the value passed
 * to OnInitializationCompleteListener.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
