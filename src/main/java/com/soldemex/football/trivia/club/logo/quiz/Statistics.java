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

    /**
     * Shows stored totals and per-mode play times from the shared preferences file, read once when
     * the screen is created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);

        TextView solvedLeaguesTextView = (TextView) findViewById(R.id.solvedLeaguesTextView);
        TextView availableHintsTextView = (TextView) findViewById(R.id.availableHintsTextView);
        TextView usedHintsTextView = (TextView) findViewById(R.id.usedHintsTextView);
        TextView completedLevelsTextView = (TextView) findViewById(R.id.completedLevelsTextView);
        Chronometer playLeagueChrono = (Chronometer) findViewById(R.id.leagueChronometer);
        Chronometer playLevelsChrono = (Chronometer) findViewById(R.id.levelChronometer);
        Chronometer playQuestionsChrono = (Chronometer) findViewById(R.id.questionsChronometer);
        Chronometer playClubPositionChrono = (Chronometer) findViewById(R.id.clubPositionChronometer);
        Chronometer playTrueFalseChrono = (Chronometer) findViewById(R.id.truefalseChronometer);
        Chronometer playCountryChrono = (Chronometer) findViewById(R.id.countryChronometer);
        Chronometer playNoMistakesChrono = (Chronometer) findViewById(R.id.nomistakesChronometer);
        Chronometer playFreePlayChrono = (Chronometer) findViewById(R.id.freePlayChronometer);
        Chronometer playUnlimitedChrono = (Chronometer) findViewById(R.id.unlimitedChronometer);
        Chronometer playTimeChrono = (Chronometer) findViewById(R.id.timeChronometer);
        Chronometer playedTimeChrono = (Chronometer) findViewById(R.id.playedTimeChronometer);

        SharedPreferences statsPreferences = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

        // The fallback of 20 matches defaultHints in Result for the same key.
        availableHintsTextView.setText(""+statsPreferences.getInt("hints", 20));
        usedHintsTextView.setText(""+statsPreferences.getInt("hintsUsed", 0));
        // Shows one more than the solved count, e.g. 3 solved levels display 4.
        completedLevelsTextView.setText(""+(statsPreferences.getInt("numberOfSolvedLevels", 0)+1));

        // The key is singular, matching what Result writes.
        solvedLeaguesTextView.setText(""+statsPreferences.getInt("numberOfSolvedLeague", 0));

        // Same fixed-display method as in Result: base = now minus the stored milliseconds, and
        // the chronometer is never started. A missing key shows zero.
        long getPlayLeagueTime = statsPreferences.getLong("playLeagueTime", 0);
        playLeagueChrono.setBase(SystemClock.elapsedRealtime() - getPlayLeagueTime);

        long getPlayLevelsTime = statsPreferences.getLong("playLevelsTime", 0);
        playLevelsChrono.setBase(SystemClock.elapsedRealtime() - getPlayLevelsTime);

        long getPlayTrueFalseTime = statsPreferences.getLong("playTrueFalseTime", 0);
        playTrueFalseChrono.setBase(SystemClock.elapsedRealtime() - getPlayTrueFalseTime);

        long getPlayQuestionsTime = statsPreferences.getLong("playQuestionsTime", 0);
        playQuestionsChrono.setBase(SystemClock.elapsedRealtime() - getPlayQuestionsTime);

        long getPlayPositionTime = statsPreferences.getLong("playPositionTime", 0);
        playClubPositionChrono.setBase(SystemClock.elapsedRealtime() - getPlayPositionTime);

        long getPlayCountryTime = statsPreferences.getLong("playCountryTime", 0);
        playCountryChrono.setBase(SystemClock.elapsedRealtime() - getPlayCountryTime);

        // These three keys lack the "Time" suffix the others use. They must match the writer
        // exactly, or the display falls back to 0.
        long getPlayNoMistakesTime = statsPreferences.getLong("playNoMistakes", 0);
        playNoMistakesChrono.setBase(SystemClock.elapsedRealtime() - getPlayNoMistakesTime);

        long getPlayFreePlayTime = statsPreferences.getLong("playFreePlay", 0);
        playFreePlayChrono.setBase(SystemClock.elapsedRealtime() - getPlayFreePlayTime);

        long getPlayUnlimitedFreeTime = statsPreferences.getLong("playUnlimited", 0);
        playUnlimitedChrono.setBase(SystemClock.elapsedRealtime() - getPlayUnlimitedFreeTime);

        long getPlayTimeTime = statsPreferences.getLong("playTime", 0);
        playTimeChrono.setBase(SystemClock.elapsedRealtime() - getPlayTimeTime);

        // The total is the plain sum of all ten mode times, e.g. 1800000 + 2700000 ms = 4500000 ms
        // displays 1:15:00. No "00:" prefix is applied here, so totals under an hour show as
        // MM:SS.
        long getPlayedTime = getPlayCountryTime+getPlayPositionTime+getPlayTimeTime+getPlayFreePlayTime+getPlayQuestionsTime+getPlayNoMistakesTime+getPlayLeagueTime+getPlayLevelsTime+getPlayUnlimitedFreeTime+getPlayTrueFalseTime;
        playedTimeChrono.setBase(SystemClock.elapsedRealtime() - getPlayedTime);
    }
}
