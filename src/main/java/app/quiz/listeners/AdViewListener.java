/*
 * Lays out and attaches the activity's banner ad when it loads. The listener holds the
 * PlayPosition activity whose bannerAd it sizes and the FrameLayout it places that banner in. Only
 * onAdLoaded does any work. Every other callback of the ad-view and ad listener interfaces is
 * empty, so load failures, clicks and display events change nothing here.
 */
package app.quiz.listeners;

import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;
import com.soldemex.football.trivia.club.logo.quiz.PlayPosition;

public final class AdViewListener implements MaxAdViewAdListener {
    /**
     * Source of bannerAd: the banner view is read from this activity on each load, not passed in.
     */
    public final PlayPosition activity;
    /**
     * Parent the banner is added to on its first successful load.
     */
    public final FrameLayout adContainer;

    public AdViewListener(PlayPosition activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public void onAdLoaded(MaxAd ad) {
        // The adaptive height is in dp, so dpToPx converts it before use.
        int height = MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight();
        // Width fills the parent and height follows the adaptive banner size for this activity,
        // and this runs on every load, so a reloaded banner is resized again.
        activity.bannerAd.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(activity, height)));
        activity.bannerAd.setExtraParameter("adaptive_banner", "true");
        activity.bannerAd.setBackgroundColor(ContextCompat.getColor(activity, 2131099711));
        // A view can have only one parent, and addView throws if the child already has one. Later
        // loads therefore only resize the banner already in the container.
        if (activity.bannerAd.getParent() == null) {
            adContainer.addView(activity.bannerAd);
        }
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // No implementation
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public void onAdClicked(MaxAd ad) {
        // No implementation
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public void onAdExpanded(MaxAd ad) {
        // No implementation
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public void onAdCollapsed(MaxAd ad) {
        // No implementation
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd ad) {
        // No implementation
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd ad) {
        // No implementation
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
        // No implementation
    }
}
