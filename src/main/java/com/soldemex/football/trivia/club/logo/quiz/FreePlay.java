package com.soldemex.football.trivia.club.logo.quiz;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;

import app.quiz.listeners.FreePlayBannerListener;
import app.quiz.listeners.FreePlayFinishListener;

/**
 * Free play ("Free Play"): PlayLeague's game over every club once, shuffled. The player leaves
 * whenever they like through the back-key dialog (FreePlayFinishListener 0), or answers them all.
 */
public class FreePlay extends PlayLeague {

    public FreePlay() {
        interstitialRole = 2;
        rewardedIndex = 0;
        timeKey = "playFreePlay";
    }

    @Override
    public void loadTeams() {
        leagueName = getIntent().getStringExtra("league");
        savedPlayTime = preferences.getLong(timeKey, 0);
        addAllLeagues();
        shuffleTeams();
    }

    @Override
    public MaxAdViewAdListener bannerListener(FrameLayout container) {
        return new FreePlayBannerListener(this, container);
    }

    @Override
    public DialogInterface.OnClickListener dialogListener(int code) {
        return new FreePlayFinishListener(this, code);
    }

    /**
     * After the last club, as FreePlayFinishListener does when the player leaves; only this
     * complete run also keeps its time when it beats the stored best.
     */
    @Override
    public void saveRecord() {
        if (preferences.getInt("freePlayRecordAnswer", 0) < correctCount) {
            preferences.edit().putInt("freePlayRecordAnswer", correctCount).apply();
        }
        long time = System.currentTimeMillis() - startTime;
        if (preferences.getLong("freePlayBestTime", 1000000000L) > time) {
            preferences.edit().putLong("freePlayBestTime", time).apply();
        }
    }
}
