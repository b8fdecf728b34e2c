/*
 * Places an adaptive banner in the FreePlay screen once an ad has loaded. Every other ad callback
 * does nothing.
 */
package app.quiz.listeners;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;
import com.soldemex.football.trivia.club.logo.quiz.FreePlay;

import androidx.core.content.ContextCompat;

public final class FreePlayBannerListener implements MaxAdViewAdListener {

    public final FreePlay activity;
    /**
     * Container that receives the banner view on load.
     */
    public final FrameLayout container;

    public FreePlayBannerListener(FreePlay freePlay, FrameLayout frameLayout) {
        this.activity = freePlay;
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
        FreePlay freePlay = this.activity;
        FrameLayout frameLayout = this.container;
        // This holds the adaptive banner height in dp. It is converted to pixels below.
        int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(freePlay).getHeight();
        // The banner fills the width and takes the adaptive height for this screen, converted from
        // dp to pixels. For example, 50 dp at density 2 gives 100 px.
        freePlay.bannerAd.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(freePlay, heightDp)));

        freePlay.bannerAd.setExtraParameter("adaptive_banner", "true");
        freePlay.bannerAd.setBackgroundColor(ContextCompat.getColor(freePlay, 2131099711));
        // A view can have only one parent, so the banner is added only while it is unattached.
        // Later loads of the same banner view keep the existing placement instead of adding it
        // again.
        if (freePlay.bannerAd.getParent() == null) {
            frameLayout.addView(freePlay.bannerAd);
        }
    }

}
