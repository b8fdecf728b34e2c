/*
 * Shows lifetime progress and play time taken from the preferences file that Result writes its
 * totals to. onCreate looks up each view and prints the hint counts and solved totals as text. It
 * sets ten chronometers to per-mode durations and an eleventh to their sum. Nothing is written
 * back and no chronometer is started, so the screen shows a snapshot taken when it opens.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Displays Player statistics.
 */
public class Statistics extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);

        TextView solvedLeaguesTextView = findViewById(R.id.solvedLeaguesTextView);
        TextView availableHintsTextView = findViewById(R.id.availableHintsTextView);
        TextView usedHintsTextView = findViewById(R.id.usedHintsTextView);
        TextView completedLevelsTextView = findViewById(R.id.completedLevelsTextView);
        Chronometer playLeagueChrono = findViewById(R.id.leagueChronometer);
        Chronometer playLevelsChrono = findViewById(R.id.levelChronometer);
        Chronometer playQuestionsChrono = findViewById(R.id.questionsChronometer);
        Chronometer playClubPositionChrono = findViewById(R.id.clubPositionChronometer);
        Chronometer playTrueFalseChrono = findViewById(R.id.truefalseChronometer);
        Chronometer playCountryChrono = findViewById(R.id.countryChronometer);
        Chronometer playNoMistakesChrono = findViewById(R.id.nomistakesChronometer);
        Chronometer playFreePlayChrono = findViewById(R.id.freePlayChronometer);
        Chronometer playUnlimitedChrono = findViewById(R.id.unlimitedChronometer);
        Chronometer playTimeChrono = findViewById(R.id.timeChronometer);
        Chronometer playedTimeChrono = findViewById(R.id.playedTimeChronometer);

        // Same file name as Result and Settings, so all three see one set of values.
        SharedPreferences statsPreferences = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

        // The fallback of 20 matches defaultHints of the quiz screens for the same key.
        availableHintsTextView.setText(""+statsPreferences.getInt("hints", 20));
        // Unlike hints, used hints fall back to 0 when never stored. The empty-string
        // concatenation turns the int into text.
        usedHintsTextView.setText(""+statsPreferences.getInt("hintsUsed", 0));
        // Displays one more than the stored count: with 3 solved levels it prints 4, and on a
        // fresh install it prints 1.
        completedLevelsTextView.setText(""+(statsPreferences.getInt("numberOfSolvedLevels", 0)+1));

        // Result writes this as a full recount in which both conferences together count once, so
        // it ranges from 0 to 16.
        solvedLeaguesTextView.setText(""+statsPreferences.getInt("numberOfSolvedLeague", 0));

        // Durations are milliseconds, and a missing key gives 0, which renders as 00:00. setBase
        // subtracts the duration from now so the text equals it, and without start() it stays
        // fixed.
        long playLeagueTime = statsPreferences.getLong("playLeagueTime", 0);
        playLeagueChrono.setBase(SystemClock.elapsedRealtime() - playLeagueTime);

        long playLevelsTime = statsPreferences.getLong("playLevelsTime", 0);
        playLevelsChrono.setBase(SystemClock.elapsedRealtime() - playLevelsTime);

        long playTrueFalseTime = statsPreferences.getLong("playTrueFalseTime", 0);
        playTrueFalseChrono.setBase(SystemClock.elapsedRealtime() - playTrueFalseTime);

        long playQuestionsTime = statsPreferences.getLong("playQuestionsTime", 0);
        playQuestionsChrono.setBase(SystemClock.elapsedRealtime() - playQuestionsTime);

        long playPositionTime = statsPreferences.getLong("playPositionTime", 0);
        playClubPositionChrono.setBase(SystemClock.elapsedRealtime() - playPositionTime);

        long playCountryTime = statsPreferences.getLong("playCountryTime", 0);
        playCountryChrono.setBase(SystemClock.elapsedRealtime() - playCountryTime);

        // From here on the keys follow a different pattern (playNoMistakes, playFreePlay,
        // playUnlimited, playTime), so whatever stores these durations must use exactly these
        // names.
        long playNoMistakesTime = statsPreferences.getLong("playNoMistakes", 0);
        playNoMistakesChrono.setBase(SystemClock.elapsedRealtime() - playNoMistakesTime);

        long playFreePlayTime = statsPreferences.getLong("playFreePlay", 0);
        playFreePlayChrono.setBase(SystemClock.elapsedRealtime() - playFreePlayTime);

        long playUnlimitedTime = statsPreferences.getLong("playUnlimited", 0);
        playUnlimitedChrono.setBase(SystemClock.elapsedRealtime() - playUnlimitedTime);

        long playTimeTime = statsPreferences.getLong("playTime", 0);
        playTimeChrono.setBase(SystemClock.elapsedRealtime() - playTimeTime);

        // Sum of the ten per-mode values, e.g. 60000 + 90000 ms shows 02:30. No hour-style format
        // is set on these chronometers, so sums under an hour read as MM:SS.
        long playedTime = playCountryTime+playPositionTime+playTimeTime+playFreePlayTime+playQuestionsTime+playNoMistakesTime+playLeagueTime+playLevelsTime+playUnlimitedTime+playTrueFalseTime;
        playedTimeChrono.setBase(SystemClock.elapsedRealtime() - playedTime);
    }
}
