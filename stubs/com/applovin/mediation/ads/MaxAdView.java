/*
 * Stand-in for the AppLovin MAX SDK class MaxAdView, which cannot run here (it needs an SDK key
 * and the ad servers). Plain behaviour: an empty FrameLayout; loadAd posts onAdLoaded on the
 * main looper; auto refresh and extra parameters have no effect (nothing is refreshed or sent);
 * destroy drops any callback not yet run.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public final class MaxAdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MaxAd ad = new MaxAd() {
    };
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void startAutoRefresh() {
        // No ad server to refresh from, so the banner loads only when loadAd is called.
    }

    public void loadAd() {
        mainHandler.post(() -> listener.onAdLoaded(ad));
    }

    public void setExtraParameter(String key, String value) {
        // No ad server to send the parameter to.
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
