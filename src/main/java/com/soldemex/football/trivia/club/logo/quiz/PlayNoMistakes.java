package com.soldemex.football.trivia.club.logo.quiz;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAdViewAdListener;

import app.quiz.listeners.BannerAdListener2;
import app.quiz.listeners.ResultDialogListener;
import app.quiz.listeners.ResultTimer;

/**
 * No-mistakes mode ("Play No Mistakes"): PlayLeague's game over every club, shuffled. A right name
 * moves on (ResultTimer 0) and the first wrong full name ends the run (ResultTimer 1). Its dialog
 * buttons go to ResultDialogListener and its banner to BannerAdListener2; its hint menu rows, like
 * every mode's, are PlayNoMistakesClickListener.
 */
public class PlayNoMistakes extends PlayLeague {
    /**
     * The names ResultTimer uses for PlayLeague's members. slot1 to slot21 are letterButton1 to
     * letterButton21 and slot22 to slot51 are slotButton1 to slotButton30; resultRow and hintRow
     * are the rows of words two and three; prefs is preferences, league is leagueName and playTime
     * is savedPlayTime. bestTime is the stored best time of a run.
     */
    public Button slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8, slot9, slot10, slot11, slot12,
            slot13, slot14, slot15, slot16, slot17, slot18, slot19, slot20, slot21, slot22, slot23,
            slot24, slot25, slot26, slot27, slot28, slot29, slot30, slot31, slot32, slot33, slot34,
            slot35, slot36, slot37, slot38, slot39, slot40, slot41, slot42, slot43, slot44, slot45,
            slot46, slot47, slot48, slot49, slot50, slot51;
    public LinearLayout resultRow, hintRow;
    public SharedPreferences prefs;
    public String league;
    public long playTime, bestTime;

    public PlayNoMistakes() {
        interstitialRole = 17;
        rewardedIndex = 4;
    }

    @Override
    public void loadTeams() {
        leagueName = league = getIntent().getStringExtra("league");
        prefs = preferences;
        savedPlayTime = playTime = preferences.getLong("playNoMistakes", 0);
        // A large default, so the first run always sets the best time.
        bestTime = preferences.getLong("noMistakesBestTime", 1000000000L);
        addAllLeagues();
        shuffleTeams();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slot1 = letterButton1;
        slot2 = letterButton2;
        slot3 = letterButton3;
        slot4 = letterButton4;
        slot5 = letterButton5;
        slot6 = letterButton6;
        slot7 = letterButton7;
        slot8 = letterButton8;
        slot9 = letterButton9;
        slot10 = letterButton10;
        slot11 = letterButton11;
        slot12 = letterButton12;
        slot13 = letterButton13;
        slot14 = letterButton14;
        slot15 = letterButton15;
        slot16 = letterButton16;
        slot17 = letterButton17;
        slot18 = letterButton18;
        slot19 = letterButton19;
        slot20 = letterButton20;
        slot21 = letterButton21;
        slot22 = slotButton1;
        slot23 = slotButton2;
        slot24 = slotButton3;
        slot25 = slotButton4;
        slot26 = slotButton5;
        slot27 = slotButton6;
        slot28 = slotButton7;
        slot29 = slotButton8;
        slot30 = slotButton9;
        slot31 = slotButton10;
        slot32 = slotButton11;
        slot33 = slotButton12;
        slot34 = slotButton13;
        slot35 = slotButton14;
        slot36 = slotButton15;
        slot37 = slotButton16;
        slot38 = slotButton17;
        slot39 = slotButton18;
        slot40 = slotButton19;
        slot41 = slotButton20;
        slot42 = slotButton21;
        slot43 = slotButton22;
        slot44 = slotButton23;
        slot45 = slotButton24;
        slot46 = slotButton25;
        slot47 = slotButton26;
        slot48 = slotButton27;
        slot49 = slotButton28;
        slot50 = slotButton29;
        slot51 = slotButton30;
        resultRow = wordTwoLayout;
        hintRow = wordThreeLayout;
    }

    @Override
    public MaxAdViewAdListener bannerListener(FrameLayout container) {
        return new BannerAdListener2(this, container);
    }

    @Override
    public DialogInterface.OnClickListener dialogListener(int code) {
        return new ResultDialogListener(this, code);
    }

    @Override
    public CountDownTimer feedback(int code) {
        return new ResultTimer(this, code);
    }

    // ResultTimer's names for PlayLeague's round methods.
    public void showMessage(int background) {
        applyButtonBackground(background);
    }

    public void resetRound() {
        clearAnswerSlots();
    }

    public void shuffleSlots() {
        shuffleLetters();
    }

    public void showQuestion() {
        layoutWord();
    }
}
