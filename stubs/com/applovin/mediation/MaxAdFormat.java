/*
 * Stand-in for the AppLovin MAX SDK class MaxAdFormat, which cannot run here (it needs an SDK
 * key and the ad servers). Plain behaviour: only the BANNER format, whose adaptive size is 50 dp
 * high.
 */
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat();

    private MaxAdFormat() {
    }

    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        return new AppLovinSdkUtils.Size(50);
    }
}
