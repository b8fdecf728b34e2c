package com.soldemex.football.trivia.club.logo.quiz;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import app.quiz.listeners.ResultDialogListener;
import app.quiz.listeners.ResultTimer;

/**
 * No-mistakes mode ("Play No Mistakes"): PlayLeague's game over every club, shuffled. A right name
 * moves on (ResultTimer 0) and the first wrong full name ends the run (ResultTimer 1). Its dialog
 * buttons go to ResultDialogListener; its banner and hint menu rows are every mode's.
 */
public class PlayNoMistakes extends PlayLeague {
    /**
     * The stored best time of a run.
     */
    public long bestTime;

    public PlayNoMistakes() {
        interstitialRole = 17;
        rewardedIndex = 4;
    }

    @Override
    public void loadTeams() {
        leagueName = getIntent().getStringExtra("league");
        savedPlayTime = preferences.getLong("playNoMistakes", 0);
        // A large default, so the first run always sets the best time.
        bestTime = preferences.getLong("noMistakesBestTime", 1000000000L);
        addAllLeagues();
        shuffleTeams();
    }

    @Override
    public DialogInterface.OnClickListener dialogListener(int code) {
        return new ResultDialogListener(this, code);
    }

    @Override
    public CountDownTimer feedback(int code) {
        return new ResultTimer(this, code);
    }
}
