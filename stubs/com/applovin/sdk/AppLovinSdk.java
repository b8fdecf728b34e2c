/*
 * Stand-in for the AppLovin MAX SDK class AppLovinSdk, which cannot run here (it needs an SDK
 * key and the ad servers). Plain behaviour: getInstance returns one shared object, the mediation
 * provider is accepted and not used, and initializeSdk calls its listener at once.
 */
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private AppLovinSdk() {
    }

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        // Nothing is mediated here, so the provider has no effect.
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
