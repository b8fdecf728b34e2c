package com.soldemex.football.trivia.club.logo.quiz;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.quiz.listeners.PlayTimeDialogListener;
import listeners.FeedbackTimer;

/**
 * Timed mode ("Play Time"): PlayLeague's game over every club, shuffled, for 60 seconds. Right names
 * score; when the countdown reaches zero the run ends as PlayTimeDialogListener 0 ends it. Its
 * slots, letters and controls use ActionClickListener and GameClickListener, its dialog
 * buttons PlayTimeDialogListener.
 */
public class PlayTime extends PlayLeague {
    /**
     * runTimer is the 60-second countdown of the run and feedbackTimer the one-second step after
     * an answer (a FeedbackTimer). PlayTimeDialogListener cancels both when the run ends.
     */
    public CountDownTimer runTimer, feedbackTimer;
    public TextView timeLabel;

    public PlayTime() {
        interstitialRole = 20;
        rewardedIndex = 7;
    }

    @Override
    public void loadTeams() {
        leagueName = getIntent().getStringExtra("league");
        savedPlayTime = preferences.getLong("playTime", 0);
        addAllLeagues();
        shuffleTeams();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeLabel = findViewById(R.id.tvTime);
        timeLabel.setVisibility(View.VISIBLE);
        runTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLabel.setText(getString(R.string.seconds_left, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                timeLabel.setText(getString(R.string.seconds_left, 0));
                new PlayTimeDialogListener(PlayTime.this, 0).onClick(null, 0);
            }
        }.start();
    }

    @Override
    public DialogInterface.OnClickListener dialogListener(int code) {
        return new PlayTimeDialogListener(this, code);
    }

    @Override
    public CountDownTimer feedback(int code) {
        feedbackTimer = new FeedbackTimer(this, code);
        return feedbackTimer;
    }

}
