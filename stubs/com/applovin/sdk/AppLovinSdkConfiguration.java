/*
 * Stand-in for the AppLovin MAX SDK class AppLovinSdkConfiguration, which cannot run here (it
 * needs an SDK key and the ad servers). Plain behaviour: an empty object handed to
 * AppLovinSdk.SdkInitializationListener.onSdkInitialized.
 */
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
