package app.quiz.listeners;

import android.util.Log;

import com.google.android.gms.internal.ads.jd;
import com.soldemex.football.trivia.club.logo.quiz.GetHints;

public final class InterstitialLoadCallback extends m1.b_2 {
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
    public final void onAdFailedToLoad(b1.l_2 loadAdError) {
        Log.d("test", loadAdError.b);
        // A null mediator makes the GetHints buy button fall back to its throttled reload.
        this.hints.mediator = null;
    }

    @Override
    public final void onAdLoaded(Object fullScreenAd) {
        this.hints.mediator = (u1.c_2) fullScreenAd;
        Log.d("test", "Ad was loaded.");
        ((jd) this.hints.mediator).c.a = this.fullScreenCallback;
    }
}
