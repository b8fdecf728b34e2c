package com.soldemex.football.trivia.club.logo.quiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

public class PlayQuestions extends AppCompatActivity {
    public Button buttonOne, buttonTwo, buttonThree, buttonFour;
    public TextView progressView, hintView;
    public ArrayList<String> questionList;
    public int currentIndex = 0, correctCount = 0, correctIndex, decoySlotA, wrongSlotTwo;
    public Intent intent;
    public Boolean answerLocked = true;
    public SharedPreferences prefs;
    public MediaPlayer player;
    public long startTime = 0, previousTime, bestTime;
    public final int defaultHints = 20;
    public int hints, hintsUsed, selectionCount = 0;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public AlertDialog dialog;
    public String league;
    public int retryAttempt, rewardedRetryAttempt;
    public static int mode = 0;

    public static void showQuitDialog(PlayQuestions playQuestions) {
    }

    public static void showInfoDialog(PlayQuestions playQuestions) {
    }

    public final void selectHint(int val) {
    }

    public final void onAnswerSelected(int val) {
    }

    public final void nextQuestion() {
    }
}
