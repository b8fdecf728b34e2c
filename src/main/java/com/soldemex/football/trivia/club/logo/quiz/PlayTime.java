package com.soldemex.football.trivia.club.logo.quiz;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.quiz.listeners.PlayTimeDialogListener;
import listeners.FeedbackThread;

/**
 * Timed mode ("Play Time"): PlayLeague's game over every club, shuffled, for 60 seconds. Right names
 * score; when the countdown reaches zero the run ends as PlayTimeDialogListener 0 ends it. Its
 * slots, letters and controls use PlayTimeAnswerListener and PlayTimeMenuListener, its dialog
 * buttons PlayTimeDialogListener.
 */
public class PlayTime extends PlayLeague {
    public Intent intent;
    /**
     * firstTimer is the 60-second countdown of the run and secondTimer the one-second step after
     * an answer (a FeedbackThread). PlayTimeDialogListener cancels both when the run ends.
     */
    public CountDownTimer firstTimer, secondTimer;
    /**
     * The names PlayTimeDialogListener uses: prefs is preferences, previousTime is savedPlayTime,
     * questionList is teamNames and league is leagueName.
     */
    public SharedPreferences prefs;
    public long previousTime;
    public ArrayList<String> questionList;
    public String league;
    public TextView timeLabel;

    public PlayTime() {
        interstitialRole = 20;
        rewardedIndex = 7;
    }

    @Override
    public void loadTeams() {
        leagueName = league = getIntent().getStringExtra("league");
        prefs = preferences;
        savedPlayTime = previousTime = preferences.getLong("playTime", 0);
        addAllLeagues();
        shuffleTeams();
        questionList = teamNames;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeLabel = findViewById(R.id.tvTime);
        timeLabel.setVisibility(View.VISIBLE);
        firstTimer = new CountDownTimer(60000, 1000) {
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
        secondTimer = new FeedbackThread(this, code);
        return secondTimer;
    }

    /**
     * PlayTimeDialogListener's code 2 (the not-enough-hints dialog's button): the video offer.
     */
    public static void continueGame(PlayTime playTime) {
        showHintDialog(playTime);
    }
}
