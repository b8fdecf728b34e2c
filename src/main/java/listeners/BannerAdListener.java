package listeners;

import android.widget.FrameLayout;

import com.soldemex.football.trivia.club.logo.quiz.PlayLeague;

import app.quiz.listeners.BannerAdListener2;

/**
 * PlayLeague's name for BannerAdListener2, the banner listener of PlayLeague and its modes.
 */
public final class BannerAdListener extends BannerAdListener2 {

    public BannerAdListener(PlayLeague activity, FrameLayout adContainer) {
        super(activity, adContainer);
    }
}
