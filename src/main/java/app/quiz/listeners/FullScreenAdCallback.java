/*
 * Forwards full-screen ad lifecycle events to one of two receivers chosen at construction. For the
 * GetHints rewarded ad, dismissal clears the spent ad and loads the next one so a video can be
 * ready for the next tap; the shown and failed events only log. On the other path, dismissal and
 * showing are passed to a MediationInterstitialListener as onAdClosed and onAdOpened.
 */
package app.quiz.listeners;

import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.soldemex.football.trivia.club.logo.quiz.GetHints;

/**
 * Full-screen ad callback. The constructor sets type: 0 for the GetHints rewarded ad, 1 for the
 * MediationInterstitialListener path.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int type;
    public final Object target;

    public FullScreenAdCallback(RewardedLoadCallback loadCallback) {
        this.type = 0;
        // Kept as a RewardedLoadCallback so the dismissal handler can reach its GetHints activity.
        this.target = loadCallback;
    }

    public FullScreenAdCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener adCallback) {
        this.type = 1;
        // Only the listener is kept, and every type 1 event that is forwarded goes to it.
        this.target = adCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0:
                Log.d("test", "Ad was dismissed.");
                GetHints getHints = ((RewardedLoadCallback) this.target).activity;
                // A shown ad cannot be shown again, so it is cleared before the new load. A tap
                // before that load finishes finds null and takes the reload path in
                // DialogClickListener.
                getHints.rewardedAd = null;
                RewardedAd.load(getHints, getHints.adUnitId, getHints.adRequest, getHints.loadCallback);
                return;
            // Type 1 forwards the event to its MediationInterstitialListener target.
            default:
                ((MediationInterstitialListener) this.target).onAdClosed();
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.type) {
            case 0:
                Log.d("test", "Ad failed to show.");
                return;
            default:
                // Type 1 ignores show failures.
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:
                Log.d("test", "Ad was shown.");
                return;
            default:
                ((MediationInterstitialListener) this.target).onAdOpened();
                return;
        }
    }
}
