/*
 * Reacts to banner load events by sizing the PlayLeague activity's bannerAd view to the adaptive
 * banner height and attaching it to the given container. The view is not held here: each load
 * reads it from the activity's bannerAd field, so that field must be set before any load callback
 * arrives. All other callbacks are empty, so a failed load simply leaves the container without a
 * banner.
 */
package app.quiz.listeners;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;
import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;
import com.soldemex.football.trivia.club.logo.quiz.R;
import androidx.core.content.ContextCompat;

//this class sizes the banner ad and adds it to the container once it has loaded
public class BannerAdListener implements MaxAdViewAdListener {
    public final FrameLayout container;
    public final PlayLeague activity;

    public BannerAdListener(PlayLeague activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        final MaxAdFormat adFormat = MaxAdFormat.BANNER;
        // The SDK reports the adaptive height in dp for this activity. It is converted to pixels
        // because LayoutParams take pixel sizes.
        final int heightDp = adFormat.getAdaptiveSize(this.activity).getHeight();
        final int heightPx = AppLovinSdkUtils.dpToPx(this.activity, heightDp);

        this.activity.bannerAd.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
        this.activity.bannerAd.setExtraParameter("adaptive_banner", "true");
        this.activity.bannerAd.setBackgroundColor(ContextCompat.getColor(this.activity,
                R.color.grey));
        // Android rejects adding a view that already has a parent, so a repeated load callback
        // only resizes the banner and does not add it twice.
        if (this.activity.bannerAd.getParent() == null) {
            this.container.addView(this.activity.bannerAd);
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
