/*
 * Stand-in for the AppLovin MAX SDK class AppLovinSdkUtils, which cannot run here (it needs an
 * SDK key and the ad servers). Plain behaviour: dpToPx multiplies by the display density and
 * rounds; Size holds a height.
 */
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static final class Size {
        private final int height;

        public Size(int height) {
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }
}
