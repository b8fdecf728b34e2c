/*
 * Stand-in for the Google Mobile Ads SDK class MobileAds, which cannot run here (it needs the
 * SDK's ad servers and app id). Plain behaviour: initialize calls its listener at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
