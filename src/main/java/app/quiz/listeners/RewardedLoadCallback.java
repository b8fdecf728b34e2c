/*
 * Receives rewarded ad load results for GetHints and stores the ad, or null on failure, in its
 * rewardedAd field. Each instance creates one FullScreenAdCallback and attaches it to every ad it
 * loads. Dismissing an ad then starts the next load for the same activity.
 */
package app.quiz.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.soldemex.football.trivia.club.logo.quiz.GetHints;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final GetHints activity;
    public final FullScreenAdCallback fullScreenCallback;

    public RewardedLoadCallback(GetHints getHints) {
        this.activity = getHints;
        // Passing this gives the full-screen callback a way back to the activity.
        this.fullScreenCallback = new FullScreenAdCallback(this);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("test", loadAdError.getMessage());
        // A null rewardedAd makes GetHints' "Watch video" button fall back to its throttled reload.
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(RewardedAd fullScreenAd) {
        // The ad is stored before the callback is attached. When the ad is later shown and
        // dismissed, control goes to fullScreenCallback.
        this.activity.rewardedAd = fullScreenAd;
        Log.d("test", "Ad was loaded.");
        this.activity.rewardedAd.setFullScreenContentCallback(this.fullScreenCallback);
    }
}
