package com.soldemex.football.trivia.club.logo.quiz;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.quiz.listeners.PlayTimeAnswerListener;
import app.quiz.listeners.PlayTimeDialogListener;
import app.quiz.listeners.PlayTimeMenuListener;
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
        // The same views in PlayLeague's code order (ActionClickListener and GameClickListener).
        View[] answerViews = {slotButton10, slotButton11, slotButton12, slotButton13, slotButton14, slotButton15,
                slotButton16, slotButton17, slotButton18, slotButton19, slotButton1, slotButton20, slotButton21,
                slotButton22, slotButton23, slotButton24, slotButton25, slotButton26, slotButton27, slotButton28,
                slotButton29, slotButton2, slotButton30, letterButton1, letterButton2, letterButton3, letterButton4,
                letterButton5, letterButton6, letterButton7};
        for (int i = 0; i < answerViews.length; i++) {
            answerViews[i].setOnClickListener(new PlayTimeAnswerListener(this, i));
        }
        View[] menuViews = {letterButton8, letterButton9, slotButton3, letterButton10, letterButton11, letterButton12,
                letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18,
                letterButton19, slotButton4, letterButton20, letterButton21, hintsLabel, findViewById(2131362268),
                findViewById(2131362269), findViewById(2131362299), findViewById(2131362281), slotButton5,
                slotButton6, slotButton7, slotButton8, slotButton9};
        for (int i = 0; i < menuViews.length; i++) {
            menuViews[i].setOnClickListener(new PlayTimeMenuListener(this, i));
        }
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
