/*
 * Places the AppLovin MAX banner of PlayTrueFalse into a given FrameLayout when an ad loads, and
 * ignores every other banner event. On each load it sizes adView to the full container width and
 * the adaptive banner height, converted from dp to pixels. It adds the view to the container only
 * if the view has no parent yet.
 */
package app.quiz.listeners;

import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;
import com.soldemex.football.trivia.club.logo.quiz.PlayTrueFalse;

public final class TrueFalseBannerListener implements MaxAdViewAdListener {
    public final FrameLayout container;
    public final PlayTrueFalse activity;

    public TrueFalseBannerListener(PlayTrueFalse playTrueFalse, FrameLayout frameLayout) {
        this.activity = playTrueFalse;
        this.container = frameLayout;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // getAdaptiveSize gives the height in dp for this activity and dpToPx converts it; for
        // example, 50 dp on a density-2 screen is 100 px.
        int heightPx = AppLovinSdkUtils.dpToPx(this.activity, MaxAdFormat.BANNER.getAdaptiveSize(this.activity).getHeight());
        // The banner spans the container.
        this.activity.adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
        // The adaptive flag is set again on every load.
        this.activity.adView.setExtraParameter("adaptive_banner", "true");
        PlayTrueFalse playTrueFalse = this.activity;
        playTrueFalse.adView.setBackgroundColor(ContextCompat.getColor(playTrueFalse, 2131099711));
        // Later loads reuse the attached view. Adding a view that already has a parent throws
        // IllegalStateException.
        if (this.activity.adView.getParent() == null) {
            this.container.addView(this.activity.adView);
        }
    }
}
