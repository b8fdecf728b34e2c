/*
 * Stand-in for the AppLovin MAX SDK class MaxInterstitialAd, which cannot run here (it needs an
 * SDK key and the ad servers). Plain behaviour: loadAd posts onAdLoaded on the main looper and
 * the ad is then ready; showAd on a ready ad clears ready and posts onAdDisplayed then
 * onAdHidden, and does nothing when no ad is ready; destroy drops the ad and any callback not
 * yet run.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class MaxInterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MaxAd ad = new MaxAd() {
    };
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Context context) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            ready = true;
            listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        mainHandler.post(() -> {
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        ready = false;
    }
}
