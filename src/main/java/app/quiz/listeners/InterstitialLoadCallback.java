package app.quiz.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.soldemex.football.trivia.club.logo.quiz.GetHints;

public final class InterstitialLoadCallback extends RewardedAdLoadCallback {
    public final GetHints hints;
    public final FullScreenAdCallback fullScreenCallback;

    /**
     * One FullScreenAdCallback is created per load callback and attached to every ad it loads.
     */
    public InterstitialLoadCallback(GetHints getHints) {
        this.hints = getHints;
        this.fullScreenCallback = new FullScreenAdCallback(this);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("test", loadAdError.getMessage());
        // A null mediator makes the GetHints buy button fall back to its throttled reload.
        this.hints.mediator = null;
    }

    @Override
    public final void onAdLoaded(RewardedAd fullScreenAd) {
        this.hints.mediator = fullScreenAd;
        Log.d("test", "Ad was loaded.");
        this.hints.mediator.setFullScreenContentCallback(this.fullScreenCallback);
    }
}
