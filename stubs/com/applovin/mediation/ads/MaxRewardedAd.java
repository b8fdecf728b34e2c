/*
 * Stand-in for the AppLovin MAX SDK class MaxRewardedAd, which cannot run here (it needs an SDK
 * key and the ad servers). Plain behaviour: getInstance returns a new ad each call; loadAd posts
 * onAdLoaded on the main looper and the ad is then ready; showAd on a ready ad clears ready and
 * posts onAdDisplayed, onUserRewarded, then onAdHidden, and does nothing when no ad is ready;
 * destroy drops the ad and any callback not yet run.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardedAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MaxAd ad = new MaxAd() {
    };
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd() {
    }

    public static MaxRewardedAd getInstance(String adUnitId, Context context) {
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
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
            listener.onUserRewarded(ad, new MaxReward() {
            });
            listener.onAdHidden(ad);
        });
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        ready = false;
    }
}
