package listeners;

import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;
import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;

/**
 * Banner listener of PlayLeague (and the modes built on it). Only a successful load acts: it sizes
 * the banner, colours it and adds it to the container at the bottom of the screen.
 */
public final class BannerAdListener implements MaxAdViewAdListener {
    public final PlayLeague activity;
    public final FrameLayout adContainer;

    public BannerAdListener(PlayLeague activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        int height = MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight();
        activity.bannerAd.setLayoutParams(new FrameLayout.LayoutParams(-1, AppLovinSdkUtils.dpToPx(activity, height)));
        activity.bannerAd.setExtraParameter("adaptive_banner", "true");
        activity.bannerAd.setBackgroundColor(ContextCompat.getColor(activity, 2131099711));
        adContainer.addView(activity.bannerAd);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
