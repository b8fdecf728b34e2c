/*
 * Displays stored records for seven timed modes plus an unlimited count, all read from the
 * "gfrghtd" preferences. Each timed mode has a best time in milliseconds shown on a Chronometer
 * and a record answer count shown in a TextView, while the unlimited mode has only a count.
 * Missing keys default to 0, so a fresh install shows zero times and zero counts.
 */
package com.soldemex.football.trivia.club.logo.quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Records extends AppCompatActivity
{

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.records);

        Chronometer countryTime = findViewById(R.id.country_time);
        Chronometer questionsTime = findViewById(R.id.questions_time);
        Chronometer positionTime = findViewById(R.id.position_time);
        Chronometer trueFalseTime = findViewById(R.id.trueFalse_time);
        Chronometer playTimeTime = findViewById(R.id.playTime_time);
        // The no-mistakes views use the ids noMistasks_time and noMistasks_answer, spelled that
        // way in the layout ids.
        Chronometer noMistakesTime = findViewById(R.id.noMistasks_time);
        Chronometer freePlayTime = findViewById(R.id.unlimited_time);
        TextView trueFalseAnswer = findViewById(R.id.trueFalse_answer);
        TextView questionsAnswer = findViewById(R.id.questions_answer);
        TextView positionAnswer = findViewById(R.id.position_answer);
        TextView countryAnswer = findViewById(R.id.country_answer);
        TextView playTimeAnswer = findViewById(R.id.playTime_answer);
        TextView noMistakesAnswer = findViewById(R.id.noMistasks_answer);
        TextView freePlayAnswer = findViewById(R.id.unlimited_answer);
        TextView unlimitedAnswer = findViewById(R.id.finish);

        // Best times are stored as elapsed milliseconds, so the chronometers start that far in the past
        SharedPreferences prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        long trueFalseBestTime = prefs.getLong("trueFalseBestTime", 0);
        // A Chronometer shows elapsedRealtime minus its base, so subtracting the stored time
        // displays it: 65000 ms shows as 01:05, and the default 0 shows 00:00.
        trueFalseTime.setBase(SystemClock.elapsedRealtime() - trueFalseBestTime);
        long questionsBestTime = prefs.getLong("questionsBestTime", 0);
        questionsTime.setBase(SystemClock.elapsedRealtime() - questionsBestTime);
        long positionBestTime = prefs.getLong("positionBestTime", 0);
        positionTime.setBase(SystemClock.elapsedRealtime() - positionBestTime);
        long countryBestTime = prefs.getLong("countryBestTime", 0);
        countryTime.setBase(SystemClock.elapsedRealtime() - countryBestTime);
        long playTimeBestTime = prefs.getLong("playTimeBestTime", 0);
        playTimeTime.setBase(SystemClock.elapsedRealtime() - playTimeBestTime);
        long noMistakesBestTime = prefs.getLong("noMistakesBestTime", 0);
        noMistakesTime.setBase(SystemClock.elapsedRealtime() - noMistakesBestTime);
        long freePlayBestTime = prefs.getLong("freePlayBestTime", 0);
        freePlayTime.setBase(SystemClock.elapsedRealtime() - freePlayBestTime);
        // Concatenating with an empty string hands setText text; a bare int would be read as a
        // string resource id.
        trueFalseAnswer.setText(prefs.getInt("trueFalseRecordAnswer", 0)+"");
        countryAnswer.setText(prefs.getInt("countryRecordAnswer", 0)+"");
        questionsAnswer.setText(prefs.getInt("questionsRecordAnswer", 0)+"");
        positionAnswer.setText(prefs.getInt("positionRecordAnswer", 0)+"");
        playTimeAnswer.setText(prefs.getInt("playTimeRecordAnswer", 0)+"");
        noMistakesAnswer.setText(prefs.getInt("noMistakesRecordAnswer", 0)+"");
        freePlayAnswer.setText(prefs.getInt("freePlayRecordAnswer", 0)+"");
        // The free play row's views have the ids unlimited_time and unlimited_answer; the
        // Unlimited row's count is the view with the id finish.
        unlimitedAnswer.setText(prefs.getInt("unlimitedRecordAnswer", 0)+"");
    }
}
