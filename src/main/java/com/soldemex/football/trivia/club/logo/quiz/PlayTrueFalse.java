package com.soldemex.football.trivia.club.logo.quiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

public class PlayTrueFalse extends AppCompatActivity {
    public Button buttonOne, buttonTwo;
    public TextView progressView, hintView;
    public ArrayList<String> questionList;
    public int currentIndex = 0, correctCount = 0;
    public Intent intent;
    public Boolean answerLocked = true;
    public SharedPreferences prefs;
    public MediaPlayer player;
    public long startTime = 0, previousTime, bestTime;
    public final int defaultHints = 20;
    public int hints, hintsUsed;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public MaxAdView adView;
    public AlertDialog dialog;
    public String league;
    public int retryAttempt, rewardedRetryAttempt;

    public final void nextQuestion() {
    }
}
